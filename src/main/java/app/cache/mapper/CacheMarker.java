/*
 * Empty final marker class with only a public no-argument constructor and no state.
 */
package app.cache.mapper;

public final class CacheMarker {

    public CacheMarker(){}
}
