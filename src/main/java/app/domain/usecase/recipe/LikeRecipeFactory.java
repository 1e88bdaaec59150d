package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

/**
 * Builds a new LikeRecipe on every get(), taking the repository and post-execution thread from
 * their providers at that moment.
 */
public final class LikeRecipeFactory implements f.a.a_2<LikeRecipe> {
  public final f.a.a_2<RecipeRepository> recipeRepositoryProvider;

  public final f.a.a_2<PostExecutionThread> postExecutionThreadProvider;

  public LikeRecipeFactory(
      f.a.a_2<RecipeRepository> recipeRepositoryProvider,
      f.a.a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LikeRecipe get() {
    return new LikeRecipe(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
