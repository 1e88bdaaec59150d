package app.recipe2;

import app.recipe.model.RecipeEntity;

import g.p.c.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * owner must be a RecipeRepositoryImpl, or the cast fails. Its recipeMapper converts each entity.
 */
public final class EntityListMapper<T, R> implements e.a.u.d_2 {

    public final int mode;
    public final Object owner;

    public EntityListMapper(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object a(Object it) {
        // both modes map the entities the same way
        if (this.mode != 0 && this.mode != 1) {
            // An unknown mode or a null list throws NullPointerException. An empty list gives an
            // empty result.
            throw null;
        } else if (it != null) {
            Iterable entities = (List) it;
            ArrayList recipes = new ArrayList<>(a.f.c.j.c_2.a(entities, 10));
            for (RecipeEntity entity : (Iterable<RecipeEntity>) entities) {
                recipes.add(((RecipeRepositoryImpl) this.owner).recipeMapper.fromEntity(entity));
            }
            return recipes;
        } else {
            g_2.a("it");
            throw null;
        }
    }

}
