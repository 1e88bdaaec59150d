package app.recipe2;

import app.config.ApplicationConfiguration;
import app.recipe.mapper.CategoryMapper;
import app.recipe.repository.RecipeRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;
import javax.inject.Provider;

/**
 * Builds a CategoryRepositoryImpl from five suppliers, reading each one afresh on every get() call.
 */
public final class MainViewModelFactory implements Provider {
    public final Provider<SearchRepository> searchRepository;

    public final Provider<RecipeRepository> recipeRepository;

    public final Provider<UserPreferences> userPreferences;

    public final Provider<CategoryMapper> appSettings;

    public final Provider<ApplicationConfiguration> configuration;

    @Override
    public Object get() {
        // Argument order must match CategoryRepositoryImpl's constructor, and appSettings supplies the
        // CategoryMapper argument.
        return new CategoryRepositoryImpl(searchRepository.get(), recipeRepository.get(), userPreferences.get(), appSettings.get(), configuration.get());
    }

    public MainViewModelFactory(Provider<SearchRepository> searchRepository0,
            Provider<RecipeRepository> recipeRepository0, Provider<UserPreferences> userPreferences0,
            Provider<CategoryMapper> appSettings0, Provider<ApplicationConfiguration> configuration0) {
        this.searchRepository = searchRepository0;
        this.recipeRepository = recipeRepository0;
        this.userPreferences = userPreferences0;
        this.appSettings = appSettings0;
        this.configuration = configuration0;
    }
}
