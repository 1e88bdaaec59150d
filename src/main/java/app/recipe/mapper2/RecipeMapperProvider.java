package app.recipe.mapper2;

public final class RecipeMapperProvider implements f.a.a_2
{
    public static final RecipeMapperProvider INSTANCE = new RecipeMapperProvider();

    @Override
    public Object get()
    {
        // Each get() returns a new mapper; INSTANCE is only the provider.
        return new RecipeMapper();
    }
}
