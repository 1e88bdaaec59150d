package app.recipe.ui;

import androidx.lifecycle.LiveData;

import app.domain.usecase.recipe.GetCategories;
import app.recipe.factory.RecipeDataSourceFactory;
import app.recipe.model2.RecipeView;
import app.recipe.paging2.RecipeDataSource;

import c.p.x;

import java.util.List;

public final class RecipePagedViewModel extends x {
    public final RecipeDataSourceFactory dataSourceFactory;
    public final GetCategories getAllRecipe;
    public LiveData<c.u.i_2<RecipeView>> liveData;
    public final c.u.i_2.d_2 pagedList;

    /**
     * The paged LiveData is built only on the first call and reused after that. Later calls change
     * only the stored list and call a() on the current data source.
     */
    public final LiveData<c.u.i_2<RecipeView>> getPagedRecipes(List<RecipeView> recipes) {
        // Stored before the data source is called, so a() runs against the new list.
        dataSourceFactory.recipes.b(recipes);
        RecipeDataSource dataSource = (RecipeDataSource) dataSourceFactory.dataSource.a();
        if (dataSource != null) {
            dataSource.a();
        }
        LiveData it = liveData;
        if (it == null) {
            it = new c.u.g_2<>(dataSourceFactory, pagedList).a();
            liveData = it;
        }
        return it;
    }

    public RecipePagedViewModel(GetCategories getAllRecipe, RecipeDataSourceFactory recipeViewDataSourceFactory) {
        this.getAllRecipe = getAllRecipe;
        this.dataSourceFactory = recipeViewDataSourceFactory;

        // Same paging settings as FavoriteRecipesViewModel.
        c.u.i_2.d_2.a_2 builder = new c.u.i_2.d_2.a_2();
        builder.d = true;
        builder.c = 10;
        builder.a_5 = 20;
        this.pagedList = builder.a();
    }

    @Override
    public void a() {
        getAllRecipe.disposables.e();
    }
}
