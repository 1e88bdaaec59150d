package app.recipe.data.mapper;

import f.a.a_2;

/**
 * The shared static instance is only the factory. Each get() still returns a new mapper.
 */
public final class CategoryModelMapperFactory implements a_2 {
    public final static CategoryModelMapperFactory instance = new CategoryModelMapperFactory();

    @Override
    public Object get() {
        return new CategoryModelMapper();
    }
}
