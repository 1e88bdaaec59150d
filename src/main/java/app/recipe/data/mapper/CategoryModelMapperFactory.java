/*
 * Provider whose get builds a new CategoryModelMapper on every call; the static instance lets
 * callers share one factory object.
 */
package app.recipe.data.mapper;

import javax.inject.Provider;

public final class CategoryModelMapperFactory implements Provider {
    public final static CategoryModelMapperFactory instance = new CategoryModelMapperFactory();

    @Override
    public Object get() {
        return new CategoryModelMapper();
    }
}
