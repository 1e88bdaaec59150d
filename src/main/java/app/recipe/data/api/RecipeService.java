/*
 * Declares Retrofit GET endpoints that fetch all recipes and all categories as RxJava Observables
 * of lists, with the env argument placed into each URL path.
 */
package app.recipe.data.api;

import app.recipe.data.model.CategoryModel;
import app.recipe.data.model.RecipeModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RecipeService {

    @GET(
            "/{env}/.json"
    )
    Observable<List<RecipeModel>> getAllRecipes(@Path("env") String env);

    @GET(
            "/categories/{env}/.json"
    )
    Observable<List<CategoryModel>> getAllCategories(@Path("env") String env);
}
