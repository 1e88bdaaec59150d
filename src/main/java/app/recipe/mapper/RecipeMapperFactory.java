/*
 * Provider that returns a new RecipeMapper on each get call. The static instance itself holds no
 * state.
 */
package app.recipe.mapper;

import javax.inject.Provider;

public final class RecipeMapperFactory implements Provider {
    public static final RecipeMapperFactory instance = new RecipeMapperFactory();

    @Override
    public Object get() {
        return new RecipeMapper();
    }
}
