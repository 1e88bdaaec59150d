package app.recipe.ui;

import app.recipe.model.RecipeView;
import app.recipe.paging.RecipeDataSource;
import app.recipe.state.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes only favourite entries to the favourites data source factory. Null data is passed on
 * as null.
 */
public final class RecipeListObserver<T> implements Observer {
    public final FavoriteRecipesViewModel viewModel;

    public RecipeListObserver(FavoriteRecipesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        MutableLiveData recipesLiveData = viewModel.dataSourceFactory.recipes;
        List recipes = (List) resource.data;
        ArrayList favorites;
        if (recipes != null) {
            favorites = new ArrayList<>();
            for (Object item : recipes) {
                if (((RecipeView) item).isLiked) {
                    favorites.add(item);
                }
            }
        } else {
            favorites = null;
        }
        // The list is stored before the data source is called, so the invalidate() call below works
        // on the new list. If no data source exists yet, only the list is stored.
        recipesLiveData.setValue(favorites);
        RecipeDataSource dataSource = viewModel.dataSourceFactory.latest;
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }
}
