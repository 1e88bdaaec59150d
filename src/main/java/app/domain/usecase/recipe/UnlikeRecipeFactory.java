package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

/**
 * Builds a new UnlikeRecipe on every get(), taking the repository and post-execution thread from
 * their providers at that moment.
 */
public final class UnlikeRecipeFactory implements f.a.a_2<UnlikeRecipe> {
  public final f.a.a_2<RecipeRepository> recipeRepositoryProvider;

  public final f.a.a_2<PostExecutionThread> postExecutionThreadProvider;

  public UnlikeRecipeFactory(
      f.a.a_2<RecipeRepository> recipeRepositoryProvider,
      f.a.a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnlikeRecipe get() {
    return new UnlikeRecipe(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
