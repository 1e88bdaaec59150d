package app.recipe2;

import app.domain.model.Category;
import app.recipe.model.RecipeEntity;

import g.p.c.g_2;

import java.util.List;

public final class RemoteRecipesSelector<T1, T2, R> implements e.a.u.b_2 {

    public final static RemoteRecipesSelector instance = new RemoteRecipesSelector();

    // keeps the recipes; the categories are only required to be present
    @Override
    public Object a(Object recipes, Object categories) {
        List<RecipeEntity> recipes2 = (List) recipes;
        List<Category> categories2 = (List) categories;
        // A null recipe or category list throws NullPointerException naming that parameter. The
        // category contents are never read.
        if (recipes2 == null) {
            g_2.a("recipe");
            throw null;
        } else if (categories2 != null) {

            return recipes2;
        } else {
            g_2.a("<anonymous parameter 1>");
            throw null;
        }
    }
}
