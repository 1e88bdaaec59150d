package app.recipe.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.domain.usecase.recipe.GetRecipes;
import app.recipe.factory.RecipeDataSourceFactory;
import app.recipe.model.RecipeView;
import app.recipe.paging.RecipeDataSource;

import java.util.List;

public final class RecipePagedViewModel extends ViewModel {
    public final RecipeDataSourceFactory dataSourceFactory;
    public final GetRecipes getAllRecipe;
    public LiveData<PagedList<RecipeView>> liveData;
    public final PagedList.Config pagedList;

    /**
     * The paged LiveData is built only on the first call and reused after that. Later calls change
     * only the stored list and call invalidate() on the current data source.
     */
    public final LiveData<PagedList<RecipeView>> getPagedRecipes(List<RecipeView> recipes) {
        // Stored before the data source is called, so invalidate() runs against the new list.
        dataSourceFactory.recipes.setValue(recipes);
        RecipeDataSource dataSource = (RecipeDataSource) dataSourceFactory.dataSource.getValue();
        if (dataSource != null) {
            dataSource.invalidate();
        }
        LiveData it = liveData;
        if (it == null) {
            it = new LivePagedListBuilder<>(dataSourceFactory, pagedList).build();
            liveData = it;
        }
        return it;
    }

    public RecipePagedViewModel(GetRecipes getAllRecipe, RecipeDataSourceFactory recipeViewDataSourceFactory) {
        this.getAllRecipe = getAllRecipe;
        this.dataSourceFactory = recipeViewDataSourceFactory;

        // Same paging settings as FavoriteRecipesViewModel.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setInitialLoadSizeHint(10);
        builder.setPageSize(20);
        this.pagedList = builder.build();
    }

    @Override
    public void onCleared() {
        getAllRecipe.disposables.clear();
    }
}
