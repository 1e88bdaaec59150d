/*
 * Search contract that emits lists of matching categories or recipes. Both methods take the query
 * as a string parameter named env.
 */
package app.recipe.repository;

import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import io.reactivex.Observable;

import java.util.List;

public interface SearchRepository {
    Observable<List<CategoryEntity>> searchCategories(String env);

    Observable<List<RecipeEntity>> searchRecipes(String env);
}
