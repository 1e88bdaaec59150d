/*
 * Dagger-style factory for GetRecipes that holds two providers, one for the repository and one for
 * the post-execution thread.
 */
package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;
import javax.inject.Provider;

/**
 * Builds a new GetRecipes on every get(), taking the repository and post-execution thread from
 * their providers at that moment.
 */
public final class GetRecipesFactory implements Provider<GetRecipes> {
  /**
   * Queried once on every get(), before the thread provider.
   */
  public final Provider<RecipeRepository> recipeRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRecipesFactory(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRecipes get() {
    // Whether the repository or thread is shared between GetRecipes instances depends on those
    // providers, not on this factory.
    return new GetRecipes(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
