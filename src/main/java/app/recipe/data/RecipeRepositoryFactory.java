package app.recipe.data;

import app.recipe.data.api.RecipeService;
import app.recipe.data.mapper.CategoryModelMapper;
import app.recipe.data.mapper.RecipeModelMapper;

import f.a.a_2;

/**
 * Builds a new RecipeRepositoryImpl on every get().
 */
public final class RecipeRepositoryFactory implements a_2 {

    public final a_2<RecipeService> recipeServiceProvider;

    public final a_2<RecipeModelMapper> recipeMapperProvider;

    public final a_2<CategoryModelMapper> categoryMapperProvider;

    @Override
    public Object get() {
        // The three dependencies are fetched fresh on each call, in this order. Whether they are
        // new objects depends on each provider.
        RecipeService recipeService = recipeServiceProvider.get();
        RecipeModelMapper recipeMapper = recipeMapperProvider.get();
        CategoryModelMapper categoryModelMapperImpl = categoryMapperProvider.get();

        return new RecipeRepositoryImpl(recipeService, recipeMapper, categoryModelMapperImpl);

    }

    public RecipeRepositoryFactory(a_2<RecipeService> recipeServiceProvider, a_2<RecipeModelMapper> recipeMapperProvider, a_2<CategoryModelMapper> categoryMapperProvider) {
        this.recipeServiceProvider = recipeServiceProvider;
        this.recipeMapperProvider = recipeMapperProvider;
        this.categoryMapperProvider = categoryMapperProvider;
    }
}
