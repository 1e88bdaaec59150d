/*
 * Provider that builds a new LikeRecipe on every get call, from the repository and
 * PostExecutionThread that its two injected providers supply.
 */
package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;
import javax.inject.Provider;

public final class LikeRecipeFactory implements Provider<LikeRecipe> {
  public final Provider<RecipeRepository> recipeRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LikeRecipeFactory(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LikeRecipe get() {
    // Each call makes a new use case with its own CompositeDisposable, so disposing one instance
    // does not affect subscriptions started through another.
    return new LikeRecipe(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
