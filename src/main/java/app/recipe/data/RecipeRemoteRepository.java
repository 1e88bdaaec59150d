/*
 * Implements SearchRepository over RecipeService: each search method asks the service for models
 * by env and attaches a map step that converts each response list into entities. Recipes are built
 * inline from RecipeModel fields, with capitalized text, while categories copy name, id and
 * imageUrl into CategoryEntity. Nothing is cached between calls.
 */
package app.recipe.data;

import app.recipe.data.api.RecipeService;
import app.recipe.data.mapper.CategoryModelMapper;
import app.recipe.data.mapper.RecipeModelMapper;
import app.recipe.data.model.CategoryModel;
import app.recipe.data.model.RecipeModel;
import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import app.recipe.repository.SearchRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns service responses into domain entities for search. Each output list holds one entity per
 * model, in response order, so an empty response gives an empty list.
 */
public final class RecipeRemoteRepository implements SearchRepository {

    /**
     * Source of both streams; each search method calls it once per invocation with env.
     */
    public final RecipeService recipeService;

    public final RecipeModelMapper recipeMapper;

    public final CategoryModelMapper categoryMapper;

    /**
     * Each null argument makes Kotlin's checkParameterIsNotNull throw before any field is set.
     */
    public RecipeRemoteRepository(RecipeService recipeService, RecipeModelMapper recipeMapper, CategoryModelMapper categoryMapper) {
        if (recipeService == null) Intrinsics.checkParameterIsNotNull(recipeService, "getRecipeService");
        if (recipeMapper == null) Intrinsics.checkParameterIsNotNull(recipeMapper, "mapper");
        if (categoryMapper == null) Intrinsics.checkParameterIsNotNull(categoryMapper, "categoryModelMapperImpl");
        this.recipeService = recipeService;
        this.recipeMapper = recipeMapper;
        this.categoryMapper = categoryMapper;
    }

    @Override
    public Observable<List<RecipeEntity>> searchRecipes(String env) {
        // A null env throws at call time, before the service is reached.
        if (env == null) Intrinsics.checkParameterIsNotNull(env, "env");
        // The mapping below runs on each result of getAllRecipes, not when this method is called.
        // env goes to the service unchanged.
        Observable<List<RecipeEntity>> result = recipeService.getAllRecipes(env).map(new Function<List<RecipeModel>, List<RecipeEntity>>() {
            @Override
            public List<RecipeEntity> apply(List<RecipeModel> recipeModels) {
                // A null response list throws here, and map passes the exception on as a stream
                // error.
                Intrinsics.checkParameterIsNotNull(recipeModels, "response");

                // Presized to the response length; one entity is added per model.
                ArrayList recipes = new ArrayList(recipeModels.size());
                // For example, a response of three distinct models gives ids 0, 1 and 2; indexOf
                // returns the first equal match, so two equal models both get the earlier
                // position.
                for (RecipeModel recipeModel : recipeModels) {

                    // The position in the response serves as the recipe id
                    long id = recipeModels.indexOf(recipeModel);
                    RecipeModelMapper recipeModelMapper = RecipeRemoteRepository.this.recipeMapper;

                    // recipeMapper is final and set non-null in the constructor, so this throw is
                    // not expected to run.
                    if (recipeModelMapper == null) throw null;
                    // A null element in the response throws here rather than being skipped.
                    if (recipeModel == null) Intrinsics.checkParameterIsNotNull(recipeModel, "model");

                    // Only summary may stay null here; every other text field always goes through
                    // StringsKt.capitalize. Both flags start false on a fresh entity, and category
                    // is copied as is.
                    RecipeEntity recipeEntity = new RecipeEntity(
                            id,
                            StringsKt.capitalize(recipeModel.recipeName),
                            recipeModel.imagePreview,
                            recipeModel.prepareTime,
                            recipeModel.cookTime,
                            "",
                            (recipeModel.summary != null) ? StringsKt.capitalize(recipeModel.summary) : null,
                            StringsKt.capitalize(recipeModel.ingredients),
                            StringsKt.capitalize(recipeModel.directions),
                            false,
                            false,
                            recipeModel.category
                    );
                    recipes.add(recipeEntity);
                }
                return recipes;
            }
        });
        // Kotlin's non-null assertion on the mapped stream; the message text only labels the
        // expression.
        Intrinsics.checkExpressionValueIsNotNull(result, "getRecipeService.getAllR…)\n            }\n        }");
        return result;
    }

    @Override
    public Observable<List<CategoryEntity>> searchCategories(String env) {
        // A null env throws before the service call, as in searchRecipes.
        if (env == null) Intrinsics.checkParameterIsNotNull(env, "env");
        // The mapping below runs on each result of getAllCategories, with env passed through
        // unchanged.
        Observable<List<CategoryEntity>> result = recipeService.getAllCategories(env).map(new Function<List<CategoryModel>, List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> apply(List<CategoryModel> categoryModels) {
                // An empty response yields an empty list; each element becomes exactly one
                // category entity.
                Intrinsics.checkParameterIsNotNull(categoryModels, "response");

                ArrayList categories = new ArrayList(categoryModels.size());
                Iterator<CategoryModel> it = categoryModels.iterator();
                while (it.hasNext()) {
                    // The cast only restates the iterator's element type.
                    CategoryModel categoryModel = (CategoryModel) it.next();
                    CategoryModelMapper categoryModelMapper = RecipeRemoteRepository.this.categoryMapper;
                    categoryModels.indexOf(categoryModel);

                    // categoryMapper is assigned non-null at construction, so this throw is not
                    // expected; a null model throws on the next check.
                    if (categoryModelMapper == null) throw null;
                    if (categoryModel == null) Intrinsics.checkParameterIsNotNull(categoryModel, "model");

                    // Argument order is name, id, imageUrl, which must match the CategoryEntity
                    // constructor. id stays a String here, unlike the long recipe id.
                    CategoryEntity categoryEntity = new CategoryEntity(
                            categoryModel.name,
                            categoryModel.id,
                            categoryModel.imageUrl
                    );
                    // Added in iteration order, so categories keep the response order.
                    categories.add(categoryEntity);
                }
                return categories;
            }
        });
        // Same non-null assertion as in searchRecipes; result is returned unchanged.
        Intrinsics.checkExpressionValueIsNotNull(result, "getRecipeService.getAllC…)\n            }\n        }");
        return result;
    }
}
