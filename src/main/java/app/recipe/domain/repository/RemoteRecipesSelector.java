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
    public Object apply(Object recipes, Object categories) {
        List<RecipeEntity> recipes2 = (List) recipes;
        List<Category> categories2 = (List) categories;
        // A null recipe or category list throws NullPointerException naming that parameter. The
        // category contents are never read.
        if (recipes2 == null) {
            Intrinsics.checkParameterIsNotNull(recipes2, "recipe");
            throw null;
        } else if (categories2 != null) {

            return recipes2;
        } else {
            Intrinsics.checkParameterIsNotNull(categories2, "<anonymous parameter 1>");
            throw null;
        }
    }
}
