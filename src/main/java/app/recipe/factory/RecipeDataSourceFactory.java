package app.recipe.factory;

import app.recipe.model2.RecipeView;
import app.recipe.paging2.RecipeDataSource;

import c.p.q;
import c.u.e_2;

import java.util.List;

public final class RecipeDataSourceFactory extends e_2.a_2<Integer, RecipeView>
{
    public final q<RecipeDataSource> dataSource = new q<>();

    public final q<List<RecipeView>> recipes = new q<>();

    @Override
    public e_2<Integer, RecipeView> a()
    {
        // Each call builds a fresh source around the same recipes holder, so every source from
        // this factory shares one list holder.
        RecipeDataSource source = new RecipeDataSource(recipes);
        // The new source goes to dataSource.a before it is returned, so this happens before the
        // caller gets it.
        dataSource.a(source);
        return source;
    }
}
