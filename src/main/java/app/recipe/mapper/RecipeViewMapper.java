/*
 * Stateless mapper that converts a domain Recipe into a RecipeView by copying its fields; it holds
 * no fields, so one instance can serve any number of calls.
 */
package app.recipe.mapper;

import app.domain.model.Recipe;
import app.recipe.model.RecipeView;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeViewMapper
{
    /**
     * Copies all twelve fields one to one, in constructor order. A null recipeName, imagePreview
     * or serves is rejected by the RecipeView constructor.
     */
    public final RecipeView toRecipeView(Recipe recipe)
    {
        // A null argument never maps; it ends in throw null, which raises a NullPointerException
        // if reached.
        if (recipe != null)
        {
            // isLiked fills the tenth position as the first flag, followed by isRecent.
            return new RecipeView(
                    recipe.id,
                    recipe.recipeName,
                    recipe.imagePreview,
                    recipe.prepareTime,
                    recipe.cookTime,
                    recipe.serves,
                    recipe.summary,
                    recipe.ingredients,
                    recipe.directions,
                    recipe.isLiked,
                    recipe.isRecent,
                    recipe.category
            );
        }
        else
        {
            // With a null recipe, checkParameterIsNotNull throws first, so the throw below is not
            // reached.
            Intrinsics.checkParameterIsNotNull(recipe, "recipe");
            throw null;
        }
    }
}
