package app.recipe.domain.repository;

import app.domain.model.Recipe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Recipes are addressed by a long id for fetching, deleting and favourite changes.
 */
public interface RecipeRepository {

    Single<Boolean> observeRecipeSync();

    Observable<List<Recipe>> getAllRecipes();

    Observable<Recipe> getRecipe(long id);

    Observable<List<Recipe>> searchRecipes(String env);

    Completable deleteRecipe(long id);

    Completable saveFavorite(long id);

    Completable removeFavorite(long id);

    Observable<List<Recipe>> getFavoriteRecipes();
}
