package app.recipe.ui;

import app.domain.usecase.recipe.GetCategories;
import app.recipe.factory.RecipeSourceFactory;

/**
 * Builds a new FavoriteRecipesViewModel on each get(), with fresh values from both providers.
 */
public final class FavoriteRecipesViewModelFactory implements f.a.a_2 {
    public final f.a.a_2<GetCategories> getAllRecipeProvider;
    public final f.a.a_2<RecipeSourceFactory> dataSourceFactoryProvider;

    @Override
    public Object get() {
        return new FavoriteRecipesViewModel(getAllRecipeProvider.get(), dataSourceFactoryProvider.get());
    }

    public FavoriteRecipesViewModelFactory(f.a.a_2<GetCategories> getAllRecipeProvider, f.a.a_2<RecipeSourceFactory> dataSourceFactoryProvider) {
        this.getAllRecipeProvider = getAllRecipeProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }
}
