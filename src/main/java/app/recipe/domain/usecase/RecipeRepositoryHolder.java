/*
 * Wraps a RecipeRepository in a final field; unlike the use cases, it does not check the argument
 * for null.
 */
package app.recipe.domain.usecase;

import app.recipe.domain.repository.RecipeRepository;

public final class RecipeRepositoryHolder {
    public final RecipeRepository recipeRepository;

    public RecipeRepositoryHolder(RecipeRepository recipeRepository) {
        this.recipeRepository = recipeRepository;
    }
}
