/*
 * Provider that creates a new RecipeUseCase on each get, so no two calls return the same instance;
 * the dependencies come from the two wrapped providers at call time.
 */
package app.recipe.domain.usecase;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

import javax.inject.Provider;

public final class RecipeUseCaseFactory implements Provider {

    public final Provider<RecipeRepository> recipeRepositoryProvider;
    public final Provider<PostExecutionThread> postExecutionThreadProvider;

    @Override
    public Object get() {
        // The repository is fetched before the thread provider is queried, and a null from either
        // makes construction throw.
        RecipeRepository recipeRepository = recipeRepositoryProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        return new RecipeUseCase(recipeRepository, postExecutionThread);
    }

    public RecipeUseCaseFactory(Provider<RecipeRepository> recipeRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.recipeRepositoryProvider = recipeRepositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }
}
