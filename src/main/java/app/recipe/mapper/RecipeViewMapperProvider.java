/*
 * Provider that supplies RecipeViewMapper objects through one shared provider instance.
 */
package app.recipe.mapper;

import javax.inject.Provider;

public final class RecipeViewMapperProvider implements Provider
{
    /**
     * Created eagerly when the class loads.
     */
    public static final RecipeViewMapperProvider INSTANCE = new RecipeViewMapperProvider();

    @Override
    public Object get()
    {
        // Each get() returns a new mapper; INSTANCE is only the provider.
        return new RecipeViewMapper();
    }
}
