package app.recipe.mapper;

/**
 * The shared instance holds no state, and each get() creates a new RecipeMapper.
 */
public final class RecipeMapperFactory implements f.a.a_2 {
    public static final RecipeMapperFactory instance = new RecipeMapperFactory();

    @Override
    public Object get() {
        return new RecipeMapper();
    }
}
