package app.recipe.mapper;

import app.domain.model.Recipe;
import app.recipe.model.RecipeEntity;
import g.p.c.g_2;

public final class RecipeMapper {
    /**
     * A null entity is rejected first. The twelve fields must stay in Recipe's constructor order.
     */
    public Recipe map(RecipeEntity entity) {
        if (entity != null) {
            return new Recipe(entity.id, entity.recipeName, entity.imagePreview, entity.prepareTime, entity.cookTime, entity.serves, entity.summary, entity.ingredients, entity.directions, entity.isLiked, entity.isRecent, entity.category);
        } else {
            g_2.a("entity");
            throw null;
        }
    }
}
