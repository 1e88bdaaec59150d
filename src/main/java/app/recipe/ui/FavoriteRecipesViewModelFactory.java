/*
 * Provider that creates a new FavoriteRecipesViewModel on every get(), taking a GetRecipes and a
 * RecipeSourceFactory from its providers at call time, so which instances are shared depends on
 * how those providers are scoped.
 */
package app.recipe.ui;

import app.domain.usecase.recipe.GetRecipes;
import app.recipe.factory.RecipeSourceFactory;
import javax.inject.Provider;

public final class FavoriteRecipesViewModelFactory implements Provider {
    public final Provider<GetRecipes> getRecipesProvider;
    public final Provider<RecipeSourceFactory> dataSourceFactoryProvider;

    @Override
    public Object get() {
        return new FavoriteRecipesViewModel(getRecipesProvider.get(), dataSourceFactoryProvider.get());
    }

    public FavoriteRecipesViewModelFactory(Provider<GetRecipes> getRecipesProvider, Provider<RecipeSourceFactory> dataSourceFactoryProvider) {
        this.getRecipesProvider = getRecipesProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }
}
