package app.recipe.factory;

import app.recipe.model.RecipeView;
import app.recipe.paging.RecipeDataSource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import java.util.List;

public final class RecipeDataSourceFactory extends DataSource.Factory<Integer, RecipeView>
{
    public final MutableLiveData<RecipeDataSource> dataSource = new MutableLiveData<>();

    public final MutableLiveData<List<RecipeView>> recipes = new MutableLiveData<>();

    @Override
    public DataSource<Integer, RecipeView> create()
    {
        // Each call builds a fresh source around the same recipes holder, so every source from
        // this factory shares one list holder.
        RecipeDataSource source = new RecipeDataSource(recipes);
        // The new source goes to dataSource.postValue before it is returned, so this happens before the
        // caller gets it.
        dataSource.postValue(source);
        return source;
    }
}
