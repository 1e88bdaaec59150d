/*
 * Supplies a new RecipeSourceFactory on each get() call, with INSTANCE as the single shared
 * provider object.
 */
package app.recipe.factory;

import javax.inject.Provider;

public final class RecipeSourceFactoryProvider implements Provider
{
    public static final RecipeSourceFactoryProvider INSTANCE = new RecipeSourceFactoryProvider();

    @Override
    public Object get()
    {
        return new RecipeSourceFactory();
    }
}
