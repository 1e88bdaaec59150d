package app.recipe.ui;

import app.recipe.model2.RecipeView;
import app.recipe.paging2.RecipeDataSource;
import app.recipe.state.Resource;

import c.p.q;
import c.p.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes only favourite entries to the favourites data source factory. Null data is passed on
 * as null.
 */
public final class RecipeListObserver<T> implements r {
    public final FavoriteRecipesViewModel viewModel;

    public RecipeListObserver(FavoriteRecipesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object it) {
        Resource resource = (Resource) it;
        q recipesLiveData = viewModel.dataSourceFactory.recipes;
        List recipes = (List) resource.data;
        ArrayList favorites;
        if (recipes != null) {
            favorites = new ArrayList<>();
            for (Object item : recipes) {
                if (((RecipeView) item).isFavorite) {
                    favorites.add(item);
                }
            }
        } else {
            favorites = null;
        }
        // The list is stored before the data source is called, so the a() call below works on the
        // new list. If no data source exists yet, only the list is stored.
        recipesLiveData.b(favorites);
        RecipeDataSource dataSource = (RecipeDataSource) viewModel.dataSourceFactory.dataSource.a();
        if (dataSource != null) {
            dataSource.a();
        }
    }
}
