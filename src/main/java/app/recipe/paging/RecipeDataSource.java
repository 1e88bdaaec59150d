/*
 * Serves RecipeView items to the Paging library by position, slicing whatever list the shared
 * LiveData holder contains at the moment of each load. loadInitial and loadRange both read the
 * holder through currentRecipes, which turns a holder with no value into an empty list, so neither
 * load has to handle null. Several sources may share one holder, and a source does not watch it
 * for changes.
 */
package app.recipe.paging;

import app.recipe.model.RecipeView;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class RecipeDataSource extends PositionalDataSource<RecipeView>
{
    public final MutableLiveData<List<RecipeView>> allRecipes;

    public RecipeDataSource(MutableLiveData<List<RecipeView>> allRecipes)
    {
        if (allRecipes == null)
        {
            Intrinsics.checkParameterIsNotNull(allRecipes, "allRecipe");
            throw null;
        }

        this.allRecipes = allRecipes;
    }

    /**
     * Pages the list the factory's holder has when the source is created; a holder with no list
     * yet gives an empty page.
     */
    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback<RecipeView> callback)
    {
        // The holder is read here, at load time, not when the source is constructed.
        List<RecipeView> recipes = currentRecipes();
        int totalCount = recipes.size();
        // The PositionalDataSource helpers keep position plus loadSize within totalCount; an empty
        // list gives position 0, size 0 and an empty first page.
        int position = computeInitialLoadPosition(params, totalCount);
        int loadSize = computeInitialLoadSize(params, position, totalCount);
        callback.onResult(recipes.subList(position, position + loadSize), position, totalCount);
    }

    @Override
    public void loadRange(LoadRangeParams params, LoadRangeCallback<RecipeView> callback)
    {
        List<RecipeView> recipes = currentRecipes();
        // Clamps both ends to the list size so subList stays in range when the list is shorter
        // than paging expects; with 10 items, start 8 and loadSize 5 return items 8 and 9, and
        // start 12 returns an empty page.
        int end = Math.min(params.startPosition + params.loadSize, recipes.size());
        callback.onResult(recipes.subList(Math.min(params.startPosition, end), end));
    }

    private List<RecipeView> currentRecipes()
    {
        List<RecipeView> recipes = allRecipes.getValue();
        return recipes != null ? recipes : Collections.<RecipeView>emptyList();
    }
}
