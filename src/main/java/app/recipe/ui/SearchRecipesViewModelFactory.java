package app.recipe.ui;

import app.domain.usecase.recipe.SearchRecipes;
import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.recipe.mapper2.RecipeMapper;

/**
 * Builds a new SearchRecipesViewModel on each get(). Arguments must keep the constructor's order:
 * search, mapper, premium access.
 */
public final class SearchRecipesViewModelFactory implements f.a.a_2 {
    public final f.a.a_2<SearchRecipes> searchRecipesProvider;
    public final f.a.a_2<RecipeMapper> mapperProvider;
    public final f.a.a_2<PremiumAccessUseCase> premiumAccessServiceProvider;

    @Override
    public Object get() {
        return new SearchRecipesViewModel(searchRecipesProvider.get(), mapperProvider.get(), premiumAccessServiceProvider.get());
    }

    public SearchRecipesViewModelFactory(f.a.a_2<SearchRecipes> searchRecipesProvider, f.a.a_2<RecipeMapper> mapperProvider, f.a.a_2<PremiumAccessUseCase> premiumAccessServiceProvider) {
        this.searchRecipesProvider = searchRecipesProvider;
        this.mapperProvider = mapperProvider;
        this.premiumAccessServiceProvider = premiumAccessServiceProvider;
    }
}
