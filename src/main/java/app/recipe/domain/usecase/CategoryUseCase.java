/*
 * Holds a required CategoryRepository; the constructor calls Kotlin's parameter check only when
 * the argument is null, which throws, so the field is never null.
 */
package app.recipe.domain.usecase;

import app.recipe.domain.repository.CategoryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryUseCase {

    public final CategoryRepository categoryRepository;

    public CategoryUseCase(CategoryRepository categoryRepository) {
        if (categoryRepository == null) Intrinsics.checkParameterIsNotNull(categoryRepository, "categoryRepository");
        this.categoryRepository = categoryRepository;
    }
}
