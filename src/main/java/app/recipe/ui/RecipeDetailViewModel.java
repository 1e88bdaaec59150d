/*
 * Picks one recipe out of a list by id for a detail screen. Callers set recipeId and
 * liveDataRecipeList, and matchObserver, wrapped in a LambdaObserver, scans each delivered
 * Resource and posts the match to selectedRecipe. onCleared() removes that observer by wrapping
 * the same function anew. This works because LambdaObserver equality compares the wrapped
 * functions.
 */
package app.recipe.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.recipe.model.RecipeView;
import app.recipe.state.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RecipeDetailViewModel extends ViewModel {
    public LiveData<Resource<List<RecipeView>>> liveDataRecipeList;
    public MutableLiveData<RecipeView> selectedRecipe = new MutableLiveData<>();
    public long recipeId;

    public final Function1<Resource<? extends List<RecipeView>>, Unit> matchObserver;

    public RecipeDetailViewModel() {
        // Publishes the recipe whose id equals recipeId, or null when none matches
        final class SelectRecipeFunction extends Lambda<Unit> implements Function1<Resource<? extends List<RecipeView>>, Unit> {

            @Override
            public Unit invoke(Resource<? extends List<RecipeView>> resource) {
                List<RecipeView> data = resource.data;
                // With null data nothing is posted, so selectedRecipe keeps its last value.
                if (data != null) {
                    RecipeView match = null;
                    for (RecipeView recipeView : data) {
                        if (recipeView.id == recipeId) {
                            match = recipeView;
                            // Stopping at the first hit means that with duplicate ids the earliest
                            // item wins.
                            break;
                        }
                    }
                    selectedRecipe.postValue(match);
                }
                return Unit.INSTANCE;
            }

            SelectRecipeFunction() {
                // Arity 1 for the Kotlin Lambda base, matching invoke's single parameter.
                super(1);
            }
        }
        matchObserver = new SelectRecipeFunction();
    }

    @Override
    public void onCleared() {
        // liveDataRecipeList must be assigned before onCleared() runs.
        LiveData<Resource<List<RecipeView>>> liveData = liveDataRecipeList;
        Object function = matchObserver;
        // matchObserver is final and set in the constructor, so the LambdaObserver branch is the
        // one taken.
        liveData.removeObserver((Observer) (function != null ? new LambdaObserver(matchObserver) : function));
    }

}
