package app.recipe.repository;

import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import e.a.l_2;
import e.a.p;

import java.util.List;

/**
 * Recipe ids are longs, matching RecipeEntity.id. evictRecipe returns nothing, unlike removeRecipe
 * and likeRecipe.
 */
public interface RecipeRepository {
    l_2<List<CategoryEntity>> getCategories();

    l_2<List<RecipeEntity>> getRecipes();

    void evictRecipe(long recipeId);

    e.a.b_2 saveRecipes(List<RecipeEntity> recipes);

    e.a.b_2 saveCategories(List<CategoryEntity> categories);

    e.a.b_2 likeRecipe(long recipeId);

    e.a.b_2 removeRecipe(long recipeId);

    l_2<RecipeEntity> getRecipe(long id);

    l_2<List<RecipeEntity>> searchRecipes(String searchValue);

    p<Boolean> isPremium();

    e.a.b_2 setPremium(boolean isPremium);

    e.a.b_2 addRecent(long recipeId);
}
