/*
 * Builds a new RecipeCacheRepository on every get by taking one value from each of its four
 * providers. The values are passed in constructor order: database, settings preferences, cache
 * mapper, cache marker. No repository is kept between calls, and a provider that returns null
 * makes the repository's constructor throw.
 */
package app.recipes.cache;

import app.cache.mapper.CacheMarker;
import app.cache.mapper.RecipeCacheMapper;
import app.cache.prefs.SettingsPrefs;

import com.galdatro.cache.db.RecipeDatabase;

import javax.inject.Provider;

public final class RecipeCacheRepository_Factory implements Provider<RecipeCacheRepository> {
    public final Provider<RecipeDatabase> recipeDatabaseProvider;
    public final Provider<SettingsPrefs> recipeSharedPreferencesProvider;
    public final Provider<RecipeCacheMapper> cacheMapperProvider;
    public final Provider<CacheMarker> cacheMarkerProvider;

    @Override
    public RecipeCacheRepository get() {
        return new RecipeCacheRepository(this.recipeDatabaseProvider.get(),
                this.recipeSharedPreferencesProvider.get(),
                this.cacheMapperProvider.get(),
                this.cacheMarkerProvider.get());
    }

    /**
     * Only stores the providers. None of them is queried until get is called, so the dependencies
     * are resolved lazily, once per get.
     */
    public RecipeCacheRepository_Factory(Provider<RecipeDatabase> recipeDatabaseProvider,
                                         Provider<SettingsPrefs> recipeSharedPreferencesProvider,
                                         Provider<RecipeCacheMapper> cacheMapperProvider,
                                         Provider<CacheMarker> cacheMarkerProvider) {
        this.recipeDatabaseProvider = recipeDatabaseProvider;
        this.recipeSharedPreferencesProvider = recipeSharedPreferencesProvider;
        this.cacheMapperProvider = cacheMapperProvider;
        this.cacheMarkerProvider = cacheMarkerProvider;
    }
}
