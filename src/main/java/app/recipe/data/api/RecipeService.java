package app.recipe.data.api;

import app.recipe.data.model.CategoryModel;
import app.recipe.data.model.RecipeModel;

import e.a.l_2;

import java.util.List;

import k.m0.d_2;
import k.m0.o;

public interface RecipeService {

    /**
     * env fills the {env} segment. Categories use the same value under /categories/.
     */
    @d_2(
            "/{env}/.json"
    )
    l_2<List<RecipeModel>> getAllRecipes(@o("env") String env);

    @d_2(
            "/categories/{env}/.json"
    )
    l_2<List<CategoryModel>> getAllCategories(@o("env") String env);
}
