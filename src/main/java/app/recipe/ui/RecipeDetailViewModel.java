package app.recipe.ui;

import androidx.lifecycle.LiveData;

import app.recipe.model2.RecipeView;
import app.recipe.state.Resource;

import c.p.q;
import c.p.r;
import c.p.x;

import java.util.List;

public final class RecipeDetailViewModel extends x {
    public LiveData<Resource<List<RecipeView>>> liveDataRecipeList;
    /**
     * recipeId starts at 0 until set, so before then only an entry with id 0 can be selected.
     */
    public q<RecipeView> selectedRecipe = new q<>();
    public long recipeId;

    public final g.p.b.b_2<Resource<? extends List<RecipeView>>, g.j_2> matchObserver;

    public RecipeDetailViewModel() {
        // Publishes the recipe whose id equals recipeId, or null when none matches
        final class SelectRecipeFunction extends g.p.c.h_2 implements g.p.b.b_2<Resource<? extends List<RecipeView>>, g.j_2> {

            @Override
            public g.j_2 a(Resource<? extends List<RecipeView>> resource) {
                List<RecipeView> data = resource.data;
                // Null data leaves selectedRecipe unchanged. A list with no matching id publishes
                // null. With duplicate ids, the first one wins.
                if (data != null) {
                    RecipeView match = null;
                    for (RecipeView recipeView : data) {
                        if (recipeView.id == recipeId) {
                            match = recipeView;
                            break;
                        }
                    }
                    selectedRecipe.a(match);
                }
                return g.j_2.a;
            }

            SelectRecipeFunction() {
                super(1);
            }
        }
        matchObserver = new SelectRecipeFunction();
    }

    @Override
    public void a() {
        // liveDataRecipeList must be assigned before a() runs.
        LiveData<Resource<List<RecipeView>>> liveData = liveDataRecipeList;
        Object it = matchObserver;
        liveData.b((r) (it != null ? new LambdaObserver(matchObserver) : it));
    }

}
