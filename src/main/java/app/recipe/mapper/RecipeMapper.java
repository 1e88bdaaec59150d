/*
 * Converts a RecipeEntity to a domain Recipe by copying all twelve fields in constructor order,
 * from id to category. A null entity fails the Kotlin parameter check and throws.
 */
package app.recipe.mapper;

import app.domain.model.Recipe;
import app.recipe.model.RecipeEntity;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeMapper {
    public Recipe map(RecipeEntity entity) {
        if (entity != null) {
            return new Recipe(entity.id, entity.recipeName, entity.imagePreview, entity.prepareTime, entity.cookTime, entity.serves, entity.summary, entity.ingredients, entity.directions, entity.isLiked, entity.isRecent, entity.category);
        } else {
            Intrinsics.checkParameterIsNotNull(entity, "entity");
            throw null;
        }
    }
}
