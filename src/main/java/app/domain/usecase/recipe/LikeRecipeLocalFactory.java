package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

/**
 * Builds a new LikeRecipeLocal on every get(), taking the repository and post-execution thread
 * from their providers at that moment.
 */
public final class LikeRecipeLocalFactory implements f.a.a_2<LikeRecipeLocal> {
  public final f.a.a_2<RecipeRepository> recipeRepositoryProvider;

  public final f.a.a_2<PostExecutionThread> postExecutionThreadProvider;

  public LikeRecipeLocalFactory(
      f.a.a_2<RecipeRepository> recipeRepositoryProvider,
      f.a.a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LikeRecipeLocal get() {
    return new LikeRecipeLocal(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
