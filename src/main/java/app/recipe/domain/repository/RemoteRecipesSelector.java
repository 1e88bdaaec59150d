/*
 * RxJava BiFunction that combines a recipe list with a category list and passes the recipe list
 * through, exposed as one shared instance.
 */
package app.recipe.domain.repository;

import app.domain.model.Category;
import app.recipe.model.RecipeEntity;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoteRecipesSelector<T1, T2, R> implements BiFunction {

    public final static RemoteRecipesSelector instance = new RemoteRecipesSelector();

    // keeps the recipes; the categories are only required to be present
    @Override
    public Object apply(Object remoteRecipes, Object loadedCategories) {
        List<RecipeEntity> recipes = (List) remoteRecipes;
        List<Category> categories = (List) loadedCategories;
        if (recipes == null) {
            Intrinsics.checkParameterIsNotNull(recipes, "recipe");
            throw null;
        } else if (categories != null) {

            // Returns the same recipe list object, not a copy. A null in either argument fails the
            // Kotlin parameter check.
            return recipes;
        } else {
            Intrinsics.checkParameterIsNotNull(categories, "<anonymous parameter 1>");
            throw null;
        }
    }
}
