/*
 * RxJava Function that maps a list of RecipeEntity objects to domain recipes, one per entity and
 * in the same order. It uses the recipeMapper of the RecipeRepositoryImpl given as owner.
 */
package app.recipe.domain.repository;

import app.recipe.model.RecipeEntity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EntityListMapper<T, R> implements Function {

    public final int mode;
    /**
     * Cast to RecipeRepositoryImpl only when an entity is mapped, so a wrong type fails with
     * ClassCastException only on a non-empty list.
     */
    public final Object owner;

    public EntityListMapper(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object it) {
        // both modes map the entities the same way
        if (this.mode != 0 && this.mode != 1) {
            // Modes other than 0 or 1 throw NullPointerException; a null list fails the Kotlin
            // parameter check.
            throw null;
        } else if (it != null) {
            List entities = (List) it;
            ArrayList recipes = new ArrayList<>(entities.size());
            for (RecipeEntity entity : (Iterable<RecipeEntity>) entities) {
                recipes.add(((RecipeRepositoryImpl) this.owner).recipeMapper.map(entity));
            }
            return recipes;
        } else {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
    }

}
