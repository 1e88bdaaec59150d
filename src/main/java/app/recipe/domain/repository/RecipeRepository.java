package app.recipe.domain.repository;

import app.domain.model.Recipe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Recipes are addressed by a long id for fetching and for like and seen changes.
 */
public interface RecipeRepository {

    Single<Boolean> isCached();

    Observable<List<Recipe>> getNewRecipes();

    Observable<Recipe> getRecipe(long id);

    Observable<List<Recipe>> searchRecipes(String query);

    Completable likeRecipe(long id);

    Completable clearRecent(long id);

    Completable unlikeRecipe(long id);

    Observable<List<Recipe>> getRecipes();
}
