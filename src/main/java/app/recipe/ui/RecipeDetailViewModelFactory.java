/*
 * Shared singleton provider; each get() returns a new RecipeDetailViewModel, which needs no
 * dependencies.
 */
package app.recipe.ui;

import javax.inject.Provider;

public final class RecipeDetailViewModelFactory implements Provider {
    public static final RecipeDetailViewModelFactory INSTANCE = new RecipeDetailViewModelFactory();

    @Override
    public Object get() {
        return new RecipeDetailViewModel();
    }
}
