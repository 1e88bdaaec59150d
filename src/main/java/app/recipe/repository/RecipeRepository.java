package app.recipe.repository;

import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Recipe ids are longs, matching RecipeEntity.id. evictRecipe returns nothing, unlike removeRecipe
 * and likeRecipe.
 */
public interface RecipeRepository {
    Observable<List<CategoryEntity>> getCategories();

    Observable<List<RecipeEntity>> getRecipes();

    void evictRecipe(long recipeId);

    Completable saveRecipes(List<RecipeEntity> recipes);

    Completable saveCategories(List<CategoryEntity> categories);

    Completable likeRecipe(long recipeId);

    Completable removeRecipe(long recipeId);

    Observable<RecipeEntity> getRecipe(long id);

    Observable<List<RecipeEntity>> searchRecipes(String searchValue);

    Single<Boolean> isPremium();

    Completable setPremium(boolean isPremium);

    Completable addRecent(long recipeId);
}
