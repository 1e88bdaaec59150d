/*
 * Provider that builds a fresh CacheMarker on every get call, shared through its static instance.
 */
package app.cache.mapper;

import javax.inject.Provider;

public final class CacheMarkerProvider implements Provider {
    public static final CacheMarkerProvider instance= new CacheMarkerProvider();


    @Override
    public Object get() {
        return new CacheMarker();
    }
}
