package app.recipe2;

import app.config.ApplicationConfiguration;
import app.recipe.domain.repository.CategoryRepository;
import app.recipe.mapper.RecipeMapper;
import app.recipe.repository.RecipeRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;
import javax.inject.Provider;

/**
 * Builds a RecipeRepositoryImpl from six suppliers, reading each one afresh on every get() call.
 */
public final class RecipeViewModelFactory implements Provider {
    public final Provider<RecipeMapper> recipeMapper;

    public final Provider<RecipeRepository> recipeRepository;

    public final Provider<SearchRepository> searchRepository;

    public final Provider<UserPreferences> userPreferences;

    public final Provider<CategoryRepository> appSettings;

    public final Provider<ApplicationConfiguration> configuration;

    @Override
    public Object get() {
        // Argument order must match RecipeRepositoryImpl's constructor. Here appSettings supplies a
        // CategoryRepository, while in MainViewModelFactory the same field name supplies a
        // CategoryMapper.
        return new RecipeRepositoryImpl(recipeMapper.get(), recipeRepository.get(), searchRepository.get(), userPreferences.get(), appSettings.get(), configuration.get());
    }

    public RecipeViewModelFactory(Provider<RecipeMapper> recipeMapper0,
            Provider<RecipeRepository> recipeRepository0, Provider<SearchRepository> searchRepository0,
            Provider<UserPreferences> userPreferences0, Provider<CategoryRepository> appSettings0,
            Provider<ApplicationConfiguration> configuration0) {
        this.recipeMapper = recipeMapper0;
        this.recipeRepository = recipeRepository0;
        this.searchRepository = searchRepository0;
        this.userPreferences = userPreferences0;
        this.appSettings = appSettings0;
        this.configuration = configuration0;
    }
}
