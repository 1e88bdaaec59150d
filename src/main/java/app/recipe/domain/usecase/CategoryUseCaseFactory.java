/*
 * Provider that builds a new CategoryUseCase on each get, taking a repository from the wrapped
 * provider at that moment. If that provider returns null, the use case constructor throws.
 */
package app.recipe.domain.usecase;

import app.recipe.domain.repository.CategoryRepository;

import javax.inject.Provider;

public final class CategoryUseCaseFactory implements Provider {
    public final Provider<CategoryRepository> categoryRepositoryProvider;

    @Override
    public Object get() {
        return new CategoryUseCase(categoryRepositoryProvider.get());
    }

    public CategoryUseCaseFactory(Provider<CategoryRepository> categoryRepositoryProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }
}
