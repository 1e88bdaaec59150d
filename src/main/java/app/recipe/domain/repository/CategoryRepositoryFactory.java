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
    public final Provider<SearchRepository> searchRepository;

    public final Provider<RecipeRepository> recipeRepository;

    public final Provider<UserPreferences> userPreferences;

    public final Provider<CategoryMapper> categoryMapper;

    public final Provider<ApplicationConfiguration> configuration;

    @Override
    public Object get() {
        // Argument order must match CategoryRepositoryImpl's constructor.
        return new CategoryRepositoryImpl(searchRepository.get(), recipeRepository.get(), userPreferences.get(), categoryMapper.get(), configuration.get());
    }

    public CategoryRepositoryFactory(Provider<SearchRepository> searchRepository,
            Provider<RecipeRepository> recipeRepository, Provider<UserPreferences> userPreferences,
            Provider<CategoryMapper> categoryMapper, Provider<ApplicationConfiguration> configuration) {
        this.searchRepository = searchRepository;
        this.recipeRepository = recipeRepository;
        this.userPreferences = userPreferences;
        this.categoryMapper = categoryMapper;
        this.configuration = configuration;
    }
}
