package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;
import javax.inject.Provider;

/**
 * Builds a new LikeRecipeLocal on every get(), taking the repository and post-execution thread
 * from their providers at that moment.
 */
public final class LikeRecipeLocalFactory implements Provider<LikeRecipeLocal> {
  public final Provider<RecipeRepository> recipeRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LikeRecipeLocalFactory(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LikeRecipeLocal get() {
    return new LikeRecipeLocal(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
