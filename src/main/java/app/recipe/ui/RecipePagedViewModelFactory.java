/*
 * Provider that creates a new RecipePagedViewModel on each get(), using a GetRecipes and a
 * RecipeDataSourceFactory drawn from its providers at that moment; the view model builds its paged
 * LiveData lazily, on the first getPagedRecipes call.
 */
package app.recipe.ui;

import app.domain.usecase.recipe.GetRecipes;
import app.recipe.factory.RecipeDataSourceFactory;
import javax.inject.Provider;

public final class RecipePagedViewModelFactory implements Provider {
    public final Provider<GetRecipes> getRecipesProvider;
    public final Provider<RecipeDataSourceFactory> dataSourceFactoryProvider;

    @Override
    public Object get() {
        return new RecipePagedViewModel(getRecipesProvider.get(), dataSourceFactoryProvider.get());
    }

    public RecipePagedViewModelFactory(Provider<GetRecipes> getRecipesProvider, Provider<RecipeDataSourceFactory> dataSourceFactoryProvider) {
        this.getRecipesProvider = getRecipesProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }
}
