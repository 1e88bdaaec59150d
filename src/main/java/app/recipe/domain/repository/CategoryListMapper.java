/*
 * RxJava Function that maps a list of CategoryEntity objects to a list of Category objects, one
 * per entity and in the same order. It uses the categoryMapper of the CategoryRepositoryImpl given
 * as owner.
 */
package app.recipe.domain.repository;

import app.domain.model.Category;
import app.recipe.model.CategoryEntity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListMapper<T, R> implements Function {

    public final int mode;
    /**
     * Cast to CategoryRepositoryImpl only when an entity is mapped. A wrong type therefore fails
     * with ClassCastException on a non-empty list, while an empty list returns an empty result.
     */
    public final Object owner;

    public CategoryListMapper(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object it) {
        // both modes map the entities the same way
        if (this.mode != 0 && this.mode != 1) {
            // Modes other than 0 or 1 throw NullPointerException; a null list fails the Kotlin
            // parameter check.
            throw null;
        } else if (it != null) {
            List entities = (List) it;
            ArrayList categories = new ArrayList<>(entities.size());
            for (CategoryEntity entity : (Iterable<CategoryEntity>) entities) {
                Category category = ((CategoryRepositoryImpl) this.owner).categoryMapper.map(entity);
                categories.add(category);
            }
            return categories;
        } else {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
    }
}
