package app.recipe.ui;

import app.domain.usecase.recipe.GetCategories;
import app.recipe.factory.RecipeDataSourceFactory;

/**
 * Builds a new RecipePagedViewModel on each get(), with fresh values from both providers.
 */
public final class RecipePagedViewModelFactory implements f.a.a_2 {
    public final f.a.a_2<GetCategories> getAllRecipeProvider;
    public final f.a.a_2<RecipeDataSourceFactory> dataSourceFactoryProvider;

    @Override
    public Object get() {
        return new RecipePagedViewModel(getAllRecipeProvider.get(), dataSourceFactoryProvider.get());
    }

    public RecipePagedViewModelFactory(f.a.a_2<GetCategories> getAllRecipeProvider, f.a.a_2<RecipeDataSourceFactory> dataSourceFactoryProvider) {
        this.getAllRecipeProvider = getAllRecipeProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }
}
