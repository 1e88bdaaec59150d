/*
 * Holds the favorites data-source factory, the GetRecipes use case and a paging config for the
 * favorites screen; RecipeListObserver reads dataSourceFactory from it to store the liked recipes.
 * onCleared() clears the use case's own disposables rather than a container of this class.
 */
package app.recipe.ui;

import app.domain.usecase.recipe.GetRecipes;
import app.recipe.factory.RecipeSourceFactory;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

public final class FavoriteRecipesViewModel extends ViewModel {
    public final RecipeSourceFactory dataSourceFactory;
    public final GetRecipes getRecipes;
    public final PagedList.Config pagedListConfig;

    public FavoriteRecipesViewModel(GetRecipes getRecipes, RecipeSourceFactory dataSourceFactory) {
        this.getRecipes = getRecipes;
        this.dataSourceFactory = dataSourceFactory;

        // Placeholders on, a first load hint of 10 items, and later pages of 20.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setInitialLoadSizeHint(10);
        builder.setPageSize(20);
        this.pagedListConfig = builder.build();
    }

    @Override
    public void onCleared() {
        getRecipes.disposables.clear();
    }
}
