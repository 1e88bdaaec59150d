/*
 * Supplies a newly built RecipeRepositoryImpl on each request, so this class shares no repository
 * instance between callers; any sharing of the six dependencies is up to the held providers. The
 * constructor fills the six final fields once, after which get() may be called any number of
 * times.
 */
package app.recipe.domain.repository;

import app.config.ApplicationConfiguration;
import app.recipe.mapper.RecipeMapper;
import app.recipe.repository.RecipeRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;
import javax.inject.Provider;

/**
 * Builds a RecipeRepositoryImpl from six suppliers, reading each one afresh on every get() call.
 */
public final class RecipeRepositoryFactory implements Provider {
    public final Provider<RecipeMapper> recipeMapperProvider;

    public final Provider<RecipeRepository> cacheRepositoryProvider;

    /**
     * Typed as SearchRepository, while the cache provider above yields a RecipeRepository.
     */
    public final Provider<SearchRepository> remoteRepositoryProvider;

    public final Provider<UserPreferences> userPreferencesProvider;

    public final Provider<CategoryRepository> categoryRepositoryProvider;

    public final Provider<ApplicationConfiguration> configurationProvider;

    /**
     * Because the class implements the raw Provider type, get() returns Object and callers must
     * cast the result.
     */
    @Override
    public Object get() {
        // Argument order must match RecipeRepositoryImpl's constructor.
        return new RecipeRepositoryImpl(recipeMapperProvider.get(), cacheRepositoryProvider.get(), remoteRepositoryProvider.get(), userPreferencesProvider.get(), categoryRepositoryProvider.get(), configurationProvider.get());
    }

    /**
     * No argument is checked here; a null provider only fails, with a NullPointerException, when
     * get() later calls it.
     */
    public RecipeRepositoryFactory(Provider<RecipeMapper> recipeMapperProvider,
            Provider<RecipeRepository> cacheRepositoryProvider, Provider<SearchRepository> remoteRepositoryProvider,
            Provider<UserPreferences> userPreferencesProvider, Provider<CategoryRepository> categoryRepositoryProvider,
            Provider<ApplicationConfiguration> configurationProvider) {
        this.recipeMapperProvider = recipeMapperProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.configurationProvider = configurationProvider;
    }
}
