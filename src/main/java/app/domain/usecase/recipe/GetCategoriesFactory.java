package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

/**
 * Builds a new GetCategories on every get(), taking the repository and post-execution thread from
 * their providers at that moment.
 */
public final class GetCategoriesFactory implements f.a.a_2<GetCategories> {
  public final f.a.a_2<RecipeRepository> recipeRepositoryProvider;

  public final f.a.a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetCategoriesFactory(
      f.a.a_2<RecipeRepository> recipeRepositoryProvider,
      f.a.a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCategories get() {
    return new GetCategories(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
