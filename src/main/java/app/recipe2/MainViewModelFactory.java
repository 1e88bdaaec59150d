package app.recipe2;

import app.config.ApplicationConfiguration;
import app.recipe.mapper.CategoryMapper;
import app.recipe.repository.RecipeRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;

/**
 * Builds a MainViewModel from five suppliers, reading each one afresh on every get() call.
 */
public final class MainViewModelFactory implements f.a.a_2 {
    public final f.a.a_2<SearchRepository> searchRepository;

    public final f.a.a_2<RecipeRepository> recipeRepository;

    public final f.a.a_2<UserPreferences> userPreferences;

    public final f.a.a_2<CategoryMapper> appSettings;

    public final f.a.a_2<ApplicationConfiguration> configuration;

    @Override
    public Object get() {
        // Argument order must match MainViewModel's constructor, and appSettings supplies the
        // CategoryMapper argument.
        return new MainViewModel(searchRepository.get(), recipeRepository.get(), userPreferences.get(), appSettings.get(), configuration.get());
    }

    public MainViewModelFactory(f.a.a_2<SearchRepository> searchRepository0,
            f.a.a_2<RecipeRepository> recipeRepository0, f.a.a_2<UserPreferences> userPreferences0,
            f.a.a_2<CategoryMapper> appSettings0, f.a.a_2<ApplicationConfiguration> configuration0) {
        this.searchRepository = searchRepository0;
        this.recipeRepository = recipeRepository0;
        this.userPreferences = userPreferences0;
        this.appSettings = appSettings0;
        this.configuration = configuration0;
    }
}
