package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

/**
 * Builds a new SearchRecipes on every get(), taking the repository and post-execution thread from
 * their providers at that moment.
 */
public final class SearchRecipesFactory implements f.a.a_2<SearchRecipes> {
  public final f.a.a_2<RecipeRepository> recipeRepositoryProvider;

  public final f.a.a_2<PostExecutionThread> postExecutionThreadProvider;

  public SearchRecipesFactory(
      f.a.a_2<RecipeRepository> recipeRepositoryProvider,
      f.a.a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchRecipes get() {
    return new SearchRecipes(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
