package app.recipe.domain.usecase;

import app.recipe.domain.repository.CategoryRepository;

import g.p.c.g_2;

public final class CategoryUseCase {

    public final CategoryRepository categoryRepository;

    /**
     * Holds only the repository. The null check runs before the assignment.
     */
    public CategoryUseCase(CategoryRepository categoryRepository) {
        if (categoryRepository == null) g_2.a("categoryRepository");
        this.categoryRepository = categoryRepository;
    }
}
