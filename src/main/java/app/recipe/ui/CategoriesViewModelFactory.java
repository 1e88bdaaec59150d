/*
 * Provider that builds a new CategoriesViewModel on each get(), pulling a CategoryUseCase and a
 * PostExecutionThread from its two providers at that moment; the view model starts its category
 * load inside its constructor.
 */
package app.recipe.ui;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.usecase.CategoryUseCase;
import javax.inject.Provider;

public final class CategoriesViewModelFactory implements Provider {
    public final Provider<CategoryUseCase> categoriesServiceProvider;
    public final Provider<PostExecutionThread> postExecutionProvider;

    @Override
    public Object get() {
        return new CategoriesViewModel(categoriesServiceProvider.get(), postExecutionProvider.get());
    }

    public CategoriesViewModelFactory(Provider<CategoryUseCase> categoriesServiceProvider, Provider<PostExecutionThread> postExecutionProvider) {
        this.categoriesServiceProvider = categoriesServiceProvider;
        this.postExecutionProvider = postExecutionProvider;
    }
}
