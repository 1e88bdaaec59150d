package app.recipe.factory;

import app.recipe.model2.RecipeView;
import app.recipe.paging2.RecipeDataSource;

import c.p.q;
import c.u.e_2;

import java.util.List;

public final class RecipeSourceFactory extends e_2.a_2<Integer, RecipeView>
{
    public final q<RecipeDataSource> dataSource = new q<>();

    public final q<List<RecipeView>> recipes = new q<>();

    @Override
    public e_2<Integer, RecipeView> a()
    {
        // Each call builds a fresh source around this factory's single recipes holder, and it goes
        // to dataSource.a before it is returned.
        RecipeDataSource source = new RecipeDataSource(recipes);
        dataSource.a(source);
        return source;
    }
}
