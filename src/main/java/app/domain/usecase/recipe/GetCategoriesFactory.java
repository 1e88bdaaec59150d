package app.domain.usecase.recipe;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;
import javax.inject.Provider;

/**
 * Builds a new GetCategories on every get(), taking the repository and post-execution thread from
 * their providers at that moment.
 */
public final class GetCategoriesFactory implements Provider<GetCategories> {
  public final Provider<RecipeRepository> recipeRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCategoriesFactory(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCategories get() {
    return new GetCategories(recipeRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
