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
    public final GetRecipes getRecipes;
    public LiveData<PagedList<RecipeView>> liveData;
    public final PagedList.Config pagedListConfig;

    /**
     * The paged LiveData is built only on the first call and reused after that. Later calls change
     * only the stored list and call invalidate() on the current data source.
     */
    public final LiveData<PagedList<RecipeView>> getPagedRecipes(List<RecipeView> recipes) {
        // Stored before the data source is called, so invalidate() runs against the new list.
        dataSourceFactory.recipes.setValue(recipes);
        RecipeDataSource dataSource = dataSourceFactory.dataSource.getValue();
        if (dataSource != null) {
            dataSource.invalidate();
        }
        LiveData pagedRecipes = liveData;
        if (pagedRecipes == null) {
            pagedRecipes = new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig).build();
            liveData = pagedRecipes;
        }
        return pagedRecipes;
    }

    public RecipePagedViewModel(GetRecipes getRecipes, RecipeDataSourceFactory dataSourceFactory) {
        this.getRecipes = getRecipes;
        this.dataSourceFactory = dataSourceFactory;

        // Same paging settings as FavoriteRecipesViewModel.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setInitialLoadSizeHint(10);
        builder.setPageSize(20);
        this.pagedListConfig = builder.build();
    }

    @Override
    public void onCleared() {
        getRecipes.disposables.clear();
    }
}
