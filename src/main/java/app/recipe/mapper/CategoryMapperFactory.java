/*
 * Provider that returns a new CategoryMapper on each get call. The static instance itself holds no
 * state.
 */
package app.recipe.mapper;

import javax.inject.Provider;

public final class CategoryMapperFactory implements Provider {
    public static final CategoryMapperFactory instance = new CategoryMapperFactory();

    @Override
    public Object get() {
        return new CategoryMapper();
    }
}
