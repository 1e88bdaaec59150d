package app.recipe.ui;

import app.domain.usecase.recipe.GetCategories;
import app.recipe.factory.RecipeDataSourceFactory;
import javax.inject.Provider;

/**
 * Builds a new RecipePagedViewModel on each get(), with fresh values from both providers.
 */
public final class RecipePagedViewModelFactory implements Provider {
    public final Provider<GetCategories> getAllRecipeProvider;
    public final Provider<RecipeDataSourceFactory> dataSourceFactoryProvider;

    @Override
    public Object get() {
        return new RecipePagedViewModel(getAllRecipeProvider.get(), dataSourceFactoryProvider.get());
    }

    public RecipePagedViewModelFactory(Provider<GetCategories> getAllRecipeProvider, Provider<RecipeDataSourceFactory> dataSourceFactoryProvider) {
        this.getAllRecipeProvider = getAllRecipeProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }
}
