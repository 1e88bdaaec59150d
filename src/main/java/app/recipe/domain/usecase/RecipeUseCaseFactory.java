package app.recipe.domain.usecase;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

import f.a.a_2;

public final class RecipeUseCaseFactory implements a_2 {

    public final a_2<RecipeRepository> recipeRepositoryProvider;
    public final a_2<PostExecutionThread> postExecutionThreadProvider;

    @Override
    public Object get() {
        // Each get() builds a new RecipeUseCase, so each one gets its own disposables. The
        // repository is fetched before the thread, on every call.
        RecipeRepository recipeRepository = recipeRepositoryProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        return new RecipeUseCase(recipeRepository, postExecutionThread);
    }

    public RecipeUseCaseFactory(a_2<RecipeRepository> recipeRepositoryProvider, a_2<PostExecutionThread> postExecutionThreadProvider) {
        this.recipeRepositoryProvider = recipeRepositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }
}
