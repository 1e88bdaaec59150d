/*
 * Converts a CategoryEntity to a domain Category, passing name, id and image in that order. A null
 * entity fails the Kotlin parameter check and throws.
 */
package app.recipe.mapper;

import app.domain.model.Category;
import app.recipe.model.CategoryEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryMapper {
    public Category map(CategoryEntity entity) {
        if (entity != null) {
            return new Category(entity.name, entity.id, entity.image);
        } else {
            Intrinsics.checkParameterIsNotNull(entity, "entity");
            throw null;
        }
    }
}
