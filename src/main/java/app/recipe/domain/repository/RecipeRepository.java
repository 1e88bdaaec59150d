package app.recipe.domain.repository;

import app.domain.model.Recipe;

import e.a.b_2;
import e.a.l_2;
import e.a.p;

import java.util.List;

/**
 * Recipes are addressed by a long id for fetching, deleting and favourite changes.
 */
public interface RecipeRepository {

    p<Boolean> observeRecipeSync();

    l_2<List<Recipe>> getAllRecipes();

    l_2<Recipe> getRecipe(long id);

    l_2<List<Recipe>> searchRecipes(String env);

    b_2 deleteRecipe(long id);

    b_2 saveFavorite(long id);

    b_2 removeFavorite(long id);

    l_2<List<Recipe>> getFavoriteRecipes();
}
