package app.recipe.mapper2;

import javax.inject.Provider;

public final class RecipeMapperProvider implements Provider
{
    public static final RecipeMapperProvider INSTANCE = new RecipeMapperProvider();

    @Override
    public Object get()
    {
        // Each get() returns a new mapper; INSTANCE is only the provider.
        return new RecipeMapper();
    }
}
