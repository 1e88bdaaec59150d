package app.recipe2;

import app.config.ApplicationConfiguration;
import app.recipe.domain.repository.CategoryRepository;
import app.recipe.mapper.RecipeMapper;
import app.recipe.repository.RecipeRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;

/**
 * Builds a RecipeViewModel from six suppliers, reading each one afresh on every get() call.
 */
public final class RecipeViewModelFactory implements f.a.a_2 {
    public final f.a.a_2<RecipeMapper> recipeMapper;

    public final f.a.a_2<RecipeRepository> recipeRepository;

    public final f.a.a_2<SearchRepository> searchRepository;

    public final f.a.a_2<UserPreferences> userPreferences;

    public final f.a.a_2<CategoryRepository> appSettings;

    public final f.a.a_2<ApplicationConfiguration> configuration;

    @Override
    public Object get() {
        // Argument order must match RecipeViewModel's constructor. Here appSettings supplies a
        // CategoryRepository, while in MainViewModelFactory the same field name supplies a
        // CategoryMapper.
        return new RecipeViewModel(recipeMapper.get(), recipeRepository.get(), searchRepository.get(), userPreferences.get(), appSettings.get(), configuration.get());
    }

    public RecipeViewModelFactory(f.a.a_2<RecipeMapper> recipeMapper0,
            f.a.a_2<RecipeRepository> recipeRepository0, f.a.a_2<SearchRepository> searchRepository0,
            f.a.a_2<UserPreferences> userPreferences0, f.a.a_2<CategoryRepository> appSettings0,
            f.a.a_2<ApplicationConfiguration> configuration0) {
        this.recipeMapper = recipeMapper0;
        this.recipeRepository = recipeRepository0;
        this.searchRepository = searchRepository0;
        this.userPreferences = userPreferences0;
        this.appSettings = appSettings0;
        this.configuration = configuration0;
    }
}
