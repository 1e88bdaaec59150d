package app.recipe.ui;

import app.domain.usecase.recipe.GetCategories;
import app.recipe.factory.RecipeSourceFactory;

import c.p.x;

/**
 * The paging settings match RecipePagedViewModel's. Change both together to keep the two lists
 * paging the same way.
 */
public final class FavoriteRecipesViewModel extends x {
    public final RecipeSourceFactory dataSourceFactory;
    public final GetCategories getAllRecipe;
    public final c.u.i_2.d_2 pagedList;

    public FavoriteRecipesViewModel(GetCategories getAllRecipe, RecipeSourceFactory recipeViewFavoriteDataSourceFactory) {
        this.getAllRecipe = getAllRecipe;
        this.dataSourceFactory = recipeViewFavoriteDataSourceFactory;

        c.u.i_2.d_2.a_2 builder = new c.u.i_2.d_2.a_2();
        builder.d = true;
        builder.c = 10;
        builder.a_5 = 20;
        this.pagedList = builder.a();
    }

    @Override
    public void a() {
        // Only the use case's container is cleared. The data source factory is left as it is.
        getAllRecipe.disposables.e();
    }
}
