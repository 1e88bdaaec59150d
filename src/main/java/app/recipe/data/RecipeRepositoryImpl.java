package app.recipe.data;

import a.f.c.j.c_2;

import app.recipe.data.api.RecipeService;
import app.recipe.data.mapper.CategoryModelMapper;
import app.recipe.data.mapper.RecipeModelMapper;
import app.recipe.data.model.CategoryModel;
import app.recipe.data.model.RecipeModel;
import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import app.recipe.repository.SearchRepository;

import e.a.l_2;
import e.a.u.d_2;

import g.p.c.g_2;
import g.t.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns service responses into domain entities for search. Each output list holds one entity per
 * model, in response order, so an empty response gives an empty list.
 */
public final class RecipeRepositoryImpl implements SearchRepository {

    public final RecipeService recipeService;

    public final RecipeModelMapper recipeMapper;

    public final CategoryModelMapper categoryMapper;

    public RecipeRepositoryImpl(RecipeService getRecipeService, RecipeModelMapper mapper, CategoryModelMapper categoryModelMapperImpl) {
        if (getRecipeService == null) g_2.a("getRecipeService");
        if (mapper == null) g_2.a("mapper");
        if (categoryModelMapperImpl == null) g_2.a("categoryModelMapperImpl");
        recipeService = getRecipeService;
        recipeMapper = mapper;
        categoryMapper = categoryModelMapperImpl;
    }

    @Override
    public l_2<List<RecipeEntity>> searchRecipes(String env) {
        if (env == null) g_2.a("env");
        // The mapping below runs on each result of getAllRecipes, not when this method is called.
        // env goes to the service unchanged.
        l_2<List<RecipeEntity>> result = recipeService.getAllRecipes(env).b(new d_2<List<RecipeModel>, List<RecipeEntity>>() {
            @Override
            public List<RecipeEntity> a(List<RecipeModel> recipeModels) {
                g_2.a(recipeModels, "response");

                ArrayList recipes = new ArrayList(c_2.a(recipeModels, 10));
                for (RecipeModel recipeModel : recipeModels) {

                    // The position in the response serves as the recipe id
                    long id = recipeModels.indexOf(recipeModel);
                    RecipeModelMapper recipeModelMapper = RecipeRepositoryImpl.this.recipeMapper;

                    if (recipeModelMapper == null) throw null;
                    if (recipeModel == null) g_2.a("model");

                    // Only summary may stay null here; every other text field always goes through
                    // f_2.a. Both flags start false on a fresh entity, and category is copied as
                    // is.
                    RecipeEntity recipeEntity = new RecipeEntity(
                            id,
                            f_2.a(recipeModel.recipeName),
                            recipeModel.imagePreview,
                            recipeModel.prepareTime,
                            recipeModel.cookTime,
                            "",
                            (recipeModel.summary != null) ? f_2.a(recipeModel.summary) : null,
                            f_2.a(recipeModel.ingredients),
                            f_2.a(recipeModel.directions),
                            false,
                            false,
                            recipeModel.category
                    );
                    recipes.add(recipeEntity);
                }
                return recipes;
            }
        });
        g_2.a(result, "getRecipeService.getAllR…)\n            }\n        }");
        return result;
    }

    @Override
    public l_2<List<CategoryEntity>> searchCategories(String env) {
        if (env == null) g_2.a("env");
        // The mapping below runs on each result of getAllCategories, with env passed through
        // unchanged.
        l_2<List<CategoryEntity>> result = recipeService.getAllCategories(env).b(new d_2<List<CategoryModel>, List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> a(List<CategoryModel> categoryModels) {
                g_2.a(categoryModels, "response");

                ArrayList recipes = new ArrayList(c_2.a(categoryModels, 10));
                Iterator<CategoryModel> it = categoryModels.iterator();
                while (it.hasNext()) {
                    CategoryModel categoryModel = (CategoryModel) it.next();
                    CategoryModelMapper categoryModelMapper = RecipeRepositoryImpl.this.categoryMapper;
                    categoryModels.indexOf(categoryModel);

                    if (categoryModelMapper == null) throw null;
                    if (categoryModel == null) g_2.a("model");

                    // Argument order is name, id, imageUrl, which must match the CategoryEntity
                    // constructor. id stays a String here, unlike the long recipe id.
                    CategoryEntity categoryEntity = new CategoryEntity(
                            categoryModel.name,
                            categoryModel.id,
                            categoryModel.imageUrl
                    );
                    recipes.add(categoryEntity);
                }
                return recipes;
            }
        });
        g_2.a(result, "getRecipeService.getAllC…)\n            }\n        }");
        return result;
    }
}
