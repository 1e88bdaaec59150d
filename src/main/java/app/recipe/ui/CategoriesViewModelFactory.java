package app.recipe.ui;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.usecase.CategoryUseCase;

/**
 * Builds a new CategoriesViewModel on each get(), and so starts a new category subscription each
 * time.
 */
public final class CategoriesViewModelFactory implements f.a.a_2 {
    public final f.a.a_2<CategoryUseCase> categoriesServiceProvider;
    public final f.a.a_2<PostExecutionThread> postExecutionProvider;

    @Override
    public Object get() {
        return new CategoriesViewModel(categoriesServiceProvider.get(), postExecutionProvider.get());
    }

    public CategoriesViewModelFactory(f.a.a_2<CategoryUseCase> categoriesServiceProvider, f.a.a_2<PostExecutionThread> postExecutionProvider) {
        this.categoriesServiceProvider = categoriesServiceProvider;
        this.postExecutionProvider = postExecutionProvider;
    }
}
