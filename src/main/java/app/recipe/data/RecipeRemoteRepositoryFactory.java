/*
 * Dagger-style factory holding three providers, one for the service and one for each model mapper;
 * get() reads all three and passes them to a new RecipeRemoteRepository in constructor order.
 */
package app.recipe.data;

import app.recipe.data.api.RecipeService;
import app.recipe.data.mapper.CategoryModelMapper;
import app.recipe.data.mapper.RecipeModelMapper;

import javax.inject.Provider;

/**
 * Builds a new RecipeRemoteRepository on every get().
 */
public final class RecipeRemoteRepositoryFactory implements Provider {

    /**
     * Read once per get(); its value becomes the repository's service.
     */
    public final Provider<RecipeService> recipeServiceProvider;

    public final Provider<RecipeModelMapper> recipeMapperProvider;

    public final Provider<CategoryModelMapper> categoryMapperProvider;

    @Override
    public Object get() {
        // The three dependencies are fetched fresh on each call, in this order. Whether they are
        // new objects depends on each provider.
        RecipeService recipeService = recipeServiceProvider.get();
        RecipeModelMapper recipeMapper = recipeMapperProvider.get();
        CategoryModelMapper categoryModelMapperImpl = categoryMapperProvider.get();

        // A null result from any provider makes the repository constructor throw.
        return new RecipeRemoteRepository(recipeService, recipeMapper, categoryModelMapperImpl);

    }

    /**
     * Providers are stored as given; none is called until get().
     */
    public RecipeRemoteRepositoryFactory(Provider<RecipeService> recipeServiceProvider, Provider<RecipeModelMapper> recipeMapperProvider, Provider<CategoryModelMapper> categoryMapperProvider) {
        this.recipeServiceProvider = recipeServiceProvider;
        this.recipeMapperProvider = recipeMapperProvider;
        this.categoryMapperProvider = categoryMapperProvider;
    }
}
