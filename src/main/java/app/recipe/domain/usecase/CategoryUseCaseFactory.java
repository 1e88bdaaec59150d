package app.recipe.domain.usecase;

import app.recipe.domain.repository.CategoryRepository;

import f.a.a_2;

public final class CategoryUseCaseFactory implements a_2 {
    public final a_2<CategoryRepository> categoryRepositoryProvider;

    @Override
    public Object get() {
        // Makes a new CategoryUseCase per call, using the repository fetched at that moment.
        return new CategoryUseCase(categoryRepositoryProvider.get());
    }

    public CategoryUseCaseFactory(a_2<CategoryRepository> categoryRepositoryProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }
}
