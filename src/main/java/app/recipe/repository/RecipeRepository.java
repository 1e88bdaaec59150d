/*
 * Reactive storage contract for recipes and categories. Reads come back as Observables of lists.
 * Saves, likes, unlikes and clearing a recent entry come back as Completables, as does setting the
 * cached flag. Reading that flag returns a Single Boolean.
 */
package app.recipe.repository;

import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Recipe ids are longs, matching RecipeEntity.id. markRecent returns nothing, unlike unlikeRecipe
 * and clearRecent.
 */
public interface RecipeRepository {
    Observable<List<CategoryEntity>> getCategories();

    Observable<List<RecipeEntity>> getRecipes();

    void markRecent(long recipeId);

    Completable saveRecipes(List<RecipeEntity> recipes);

    Completable saveCategories(List<CategoryEntity> categories);

    Completable clearRecent(long recipeId);

    Completable unlikeRecipe(long recipeId);

    /**
     * Emits a single entity rather than a list, looked up by the same long id that the like and
     * recent methods take.
     */
    Observable<RecipeEntity> getRecipe(long id);

    /**
     * Takes the search text as a plain string and emits the matching recipes as a list.
     */
    Observable<List<RecipeEntity>> searchRecipes(String searchValue);

    Single<Boolean> isCached();

    Completable setCached(boolean isCached);

    Completable likeRecipe(long recipeId);
}
