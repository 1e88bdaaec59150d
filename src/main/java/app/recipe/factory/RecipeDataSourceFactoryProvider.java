package app.recipe.factory;

public final class RecipeDataSourceFactoryProvider implements f.a.a_2
{
    public static final RecipeDataSourceFactoryProvider INSTANCE = new RecipeDataSourceFactoryProvider();

    @Override
    public Object get()
    {
        // Each get() returns a new factory, so callers do not share one factory's holders.
        // INSTANCE is only the provider.
        return new RecipeDataSourceFactory();
    }
}
