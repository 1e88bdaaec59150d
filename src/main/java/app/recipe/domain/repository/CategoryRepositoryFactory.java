/*
 * Factory that assembles a CategoryRepositoryImpl from a remote search repository, a cache
 * repository, user preferences, a category mapper and the application configuration, all supplied
 * through providers.
 */
package app.recipe.domain.repository;

import app.config.ApplicationConfiguration;
import app.recipe.mapper.CategoryMapper;
import app.recipe.repository.RecipeRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;
import javax.inject.Provider;

/**
 * Builds a CategoryRepositoryImpl from five suppliers, reading each one afresh on every get() call.
 */
public final class CategoryRepositoryFactory implements Provider {
    /**
     * Remote source, typed as SearchRepository, the interface RecipeRemoteRepository implements.
     */
    public final Provider<SearchRepository> remoteRepositoryProvider;

    /**
     * Typed as app.recipe.repository.RecipeRepository, a different type from the RecipeRepository
     * in this package that the use cases take.
     */
    public final Provider<RecipeRepository> cacheRepositoryProvider;

    public final Provider<UserPreferences> userPreferencesProvider;

    public final Provider<CategoryMapper> categoryMapperProvider;

    public final Provider<ApplicationConfiguration> configurationProvider;

    /**
     * Java evaluates the five provider calls left to right, so the remote repository is fetched
     * first and the configuration last.
     */
    @Override
    public Object get() {
        // Argument order must match CategoryRepositoryImpl's constructor.
        return new CategoryRepositoryImpl(remoteRepositoryProvider.get(), cacheRepositoryProvider.get(), userPreferencesProvider.get(), categoryMapperProvider.get(), configurationProvider.get());
    }

    /**
     * Providers are stored unchecked; nothing is fetched until get().
     */
    public CategoryRepositoryFactory(Provider<SearchRepository> remoteRepositoryProvider,
            Provider<RecipeRepository> cacheRepositoryProvider, Provider<UserPreferences> userPreferencesProvider,
            Provider<CategoryMapper> categoryMapperProvider, Provider<ApplicationConfiguration> configurationProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.categoryMapperProvider = categoryMapperProvider;
        this.configurationProvider = configurationProvider;
    }
}
