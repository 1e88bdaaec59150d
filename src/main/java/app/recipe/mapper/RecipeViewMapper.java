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
    public final RecipeView toRecipeView(Recipe recipes)
    {
        // A null argument never maps; it ends in throw null, which raises a NullPointerException
        // if reached.
        if (recipes != null)
        {
            return new RecipeView(
                    recipes.id,
                    recipes.recipeName,
                    recipes.imagePreview,
                    recipes.prepareTime,
                    recipes.cookTime,
                    recipes.serves,
                    recipes.summary,
                    recipes.ingredients,
                    recipes.directions,
                    recipes.isLiked,
                    recipes.isRecent,
                    recipes.category
            );
        }
        else
        {
            Intrinsics.checkParameterIsNotNull(recipes, "recipe");
            throw null;
        }
    }
}
