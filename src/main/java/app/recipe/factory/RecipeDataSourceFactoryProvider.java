/*
 * Supplies dependency injection with a RecipeDataSourceFactory, building a new one on every get()
 * call through INSTANCE.
 */
package app.recipe.factory;

import javax.inject.Provider;

public final class RecipeDataSourceFactoryProvider implements Provider
{
    public static final RecipeDataSourceFactoryProvider INSTANCE = new RecipeDataSourceFactoryProvider();

    @Override
    public Object get()
    {
        return new RecipeDataSourceFactory();
    }
}
