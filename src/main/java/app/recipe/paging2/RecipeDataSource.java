package app.recipe.paging2;

import app.recipe.model2.RecipeView;

import c.p.q;
import c.u.n;

import g.p.c.g_2;

import java.util.List;

/**
 * All data sources built by one factory share the recipes holder passed in, rather than each
 * holding its own list.
 */
public final class RecipeDataSource extends n<RecipeView>
{
    public final q<List<RecipeView>> allRecipes;

    public RecipeDataSource(q<List<RecipeView>> allRecipe)
    {
        // A null holder is never stored: construction stops here, at the latest through the
        // NullPointerException raised by throw null.
        if (allRecipe == null)
        {
            g_2.a("allRecipe");
            throw null;
        }

        this.allRecipes = allRecipe;
    }
}
