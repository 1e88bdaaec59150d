package app.cache.mapper;

public final class CacheMarkerProvider implements f.a.a_2 {
    public static final CacheMarkerProvider instance= new CacheMarkerProvider();


    @Override
    public Object get() {
        // The provider is a single shared instance, but each get() returns a new marker.
        return new CacheMarker();
    }
}
