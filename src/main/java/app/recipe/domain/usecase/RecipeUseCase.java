/*
 * Holds the recipe repository, the post-execution thread and a CompositeDisposable; the
 * constructor throws on a null repository or thread.
 */
package app.recipe.domain.usecase;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeUseCase {

    public final RecipeRepository recipeRepository;

    public final PostExecutionThread postExecutionThread;

    public final CompositeDisposable disposables;

    public RecipeUseCase(RecipeRepository recipeRepository, PostExecutionThread postExecutionThread) {
        // Both null checks run before any field is assigned, so a rejected argument stops
        // construction before the object holds any state.
        if (recipeRepository == null) Intrinsics.checkParameterIsNotNull(recipeRepository, "recipeRepository");
        if (postExecutionThread == null) Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.recipeRepository = recipeRepository;
        this.postExecutionThread = postExecutionThread;
        // Each use case gets its own CompositeDisposable, created here.
        this.disposables = new CompositeDisposable();
    }
}
