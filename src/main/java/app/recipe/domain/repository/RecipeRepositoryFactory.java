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
    public final Provider<RecipeMapper> recipeMapper;

    public final Provider<RecipeRepository> recipeRepository;

    public final Provider<SearchRepository> searchRepository;

    public final Provider<UserPreferences> userPreferences;

    public final Provider<CategoryRepository> categoryRepository;

    public final Provider<ApplicationConfiguration> configuration;

    @Override
    public Object get() {
        // Argument order must match RecipeRepositoryImpl's constructor.
        return new RecipeRepositoryImpl(recipeMapper.get(), recipeRepository.get(), searchRepository.get(), userPreferences.get(), categoryRepository.get(), configuration.get());
    }

    public RecipeRepositoryFactory(Provider<RecipeMapper> recipeMapper,
            Provider<RecipeRepository> recipeRepository, Provider<SearchRepository> searchRepository,
            Provider<UserPreferences> userPreferences, Provider<CategoryRepository> categoryRepository,
            Provider<ApplicationConfiguration> configuration) {
        this.recipeMapper = recipeMapper;
        this.recipeRepository = recipeRepository;
        this.searchRepository = searchRepository;
        this.userPreferences = userPreferences;
        this.categoryRepository = categoryRepository;
        this.configuration = configuration;
    }
}
