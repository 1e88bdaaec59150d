package app.recipe.factory;

import app.recipe.model.RecipeView;
import app.recipe.paging.RecipeDataSource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import java.util.List;

public final class RecipeSourceFactory extends DataSource.Factory<Integer, RecipeView>
{
    public final MutableLiveData<RecipeDataSource> dataSource = new MutableLiveData<>();

    public final MutableLiveData<List<RecipeView>> recipes = new MutableLiveData<>();

    // Set at once in create(), so a list stored before dataSource's posted value arrives still
    // invalidates the source that may have paged the old list.
    public volatile RecipeDataSource latest;

    @Override
    public DataSource<Integer, RecipeView> create()
    {
        // Each call builds a fresh source around this factory's single recipes holder, and it goes
        // to dataSource.postValue before it is returned.
        RecipeDataSource source = new RecipeDataSource(recipes);
        latest = source;
        dataSource.postValue(source);
        return source;
    }
}
