/*
 * Dagger-style factory for ShowRecipe that holds a repository provider and a post-execution thread
 * provider.
 */
package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;
import javax.inject.Provider;

/**
 * Builds a new ShowRecipe on every get(), taking the repository and post-execution thread
 * from their providers at that moment.
 */
public final class ShowRecipeFactory implements Provider<ShowRecipe> {
  /**
   * Read on every get(), before the thread provider.
   */
  public final Provider<RecipeRepository> recipeRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShowRecipeFactory(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ShowRecipe get() {
    // Both providers decide whether successive ShowRecipe objects share their repository and
    // thread; this factory caches nothing.
    return new ShowRecipe(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
