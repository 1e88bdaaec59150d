package app.recipe.mapper;

/**
 * The shared instance holds no state, and each get() creates a new CategoryMapper.
 */
public final class CategoryMapperFactory implements f.a.a_2 {
    public static final CategoryMapperFactory instance = new CategoryMapperFactory();

    @Override
    public Object get() {
        return new CategoryMapper();
    }
}
