package app.recipe.domain.usecase;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;

import e.a.s.b_2;

import g.p.c.g_2;

public final class RecipeUseCase {

    public final RecipeRepository recipeRepository;

    public final PostExecutionThread postExecutionThread;

    public final b_2 disposables;

    /**
     * Both arguments are checked for null before either is stored.
     */
    public RecipeUseCase(RecipeRepository recipeRepository, PostExecutionThread postExecutionThread) {
        if (recipeRepository == null) g_2.a("recipeRepository");
        if (postExecutionThread == null) g_2.a("postExecutionThread");
        this.recipeRepository = recipeRepository;
        this.postExecutionThread = postExecutionThread;
        // Each use case gets its own b_2, created here.
        this.disposables = new b_2();
    }
}
