/*
 * Provider whose get builds a new RecipeModelMapper on every call; the static instance lets
 * callers share one factory object.
 */
package app.recipe.data.mapper;

import javax.inject.Provider;

public final class RecipeModelMapperFactory implements Provider {
    public final static RecipeModelMapperFactory instance = new RecipeModelMapperFactory();

    @Override
    public Object get() {
        return new RecipeModelMapper();
    }
}
