/*
 * Provider that creates a new RecipeCacheMapper, which has no fields, on each get call, exposed
 * through one static instance.
 */
package app.cache.mapper;

import javax.inject.Provider;

public final class RecipeCacheMapperProvider implements Provider {
    public static final RecipeCacheMapperProvider instance= new RecipeCacheMapperProvider();


    @Override
    public Object get() {
        return new RecipeCacheMapper();
    }
}
