package app.recipe.repository;

import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import e.a.l_2;

import java.util.List;

/**
 * searchRecipes has the same signature shape as RecipeRepository.searchRecipes.
 */
public interface SearchRepository {
    l_2<List<CategoryEntity>> searchCategories(String query);

    l_2<List<RecipeEntity>> searchRecipes(String query);
}
