/*
 * Turns a RecipeCache row into a RecipeEntity by copying its fields in the entity's constructor
 * order.
 */
package app.cache.mapper;

import app.cache.model.RecipeCache;
import app.recipe.model.RecipeEntity;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeCacheMapper {


    public RecipeEntity toRecipe(RecipeCache cache) {
        if (cache == null) {
            Intrinsics.checkParameterIsNotNull(cache, "cache");
            throw null;
        }
        // Every field except normalizedName is passed on, so the entity never receives that value.
        return new RecipeEntity(cache.id, cache.recipeName, cache.imagePreview, cache.prepareTime, cache.cookTime, cache.serves, cache.summary, cache.ingredients, cache.directions, cache.favorite, cache.isRecent, cache.category);
    }
}
