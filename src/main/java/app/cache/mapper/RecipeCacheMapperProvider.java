package app.cache.mapper;

public final class RecipeCacheMapperProvider implements f.a.a_2 {
    public static final RecipeCacheMapperProvider instance= new RecipeCacheMapperProvider();


    @Override
    public Object get() {
        // Returns a new mapper on each call from the shared provider instance.
        return new RecipeCacheMapper();
    }
}
