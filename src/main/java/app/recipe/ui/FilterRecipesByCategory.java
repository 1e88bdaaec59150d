/*
 * Maps a Resource holding RecipeView items to a new SUCCESS Resource with a null message, whatever
 * the input status, keeping only items whose category equals categoryName in their original order.
 */
package app.recipe.ui;

import androidx.arch.core.util.Function;

import app.recipe.model.RecipeView;
import app.recipe.state.Resource;
import app.recipe.state.Status;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterRecipesByCategory<I, O> implements Function {
    public final String categoryName;

    public FilterRecipesByCategory(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Status status = Status.SUCCESS;
        List list = (List) resource.data;
        ArrayList filtered;
        // Null data stays null. Otherwise, for categoryName "Soup" and categories Soup, Cake,
        // Soup, the result holds the first and third items. Intrinsics.areEqual is null-safe, so a
        // null category matches only a null categoryName.
        if (list != null) {
            filtered = new ArrayList<>();
            for (Object item : list) {
                if (Intrinsics.areEqual(((RecipeView) item).category, categoryName)) {
                    filtered.add(item);
                }
            }
        } else {
            filtered = null;
        }
        return new Resource(status, filtered, null);
    }
}
