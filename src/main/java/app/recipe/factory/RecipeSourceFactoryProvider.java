package app.recipe.factory;

public final class RecipeSourceFactoryProvider implements f.a.a_2
{
    public static final RecipeSourceFactoryProvider INSTANCE = new RecipeSourceFactoryProvider();

    @Override
    public Object get()
    {
        // Each get() returns a new factory; INSTANCE is only the provider.
        return new RecipeSourceFactory();
    }
}
