/*
 * Provider that creates a new SearchRecipesViewModel on every get(), reading a SearchRecipes, a
 * RecipeViewMapper and a PremiumAccessUseCase from its providers in that order. Since the
 * constructor subscribes to premium access, each call also starts one premium request.
 */
package app.recipe.ui;

import app.domain.usecase.recipe.SearchRecipes;
import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.recipe.mapper.RecipeViewMapper;
import javax.inject.Provider;

public final class SearchRecipesViewModelFactory implements Provider {
    public final Provider<SearchRecipes> searchRecipesProvider;
    public final Provider<RecipeViewMapper> mapperProvider;
    public final Provider<PremiumAccessUseCase> premiumAccessServiceProvider;

    @Override
    public Object get() {
        return new SearchRecipesViewModel(searchRecipesProvider.get(), mapperProvider.get(), premiumAccessServiceProvider.get());
    }

    public SearchRecipesViewModelFactory(Provider<SearchRecipes> searchRecipesProvider, Provider<RecipeViewMapper> mapperProvider, Provider<PremiumAccessUseCase> premiumAccessServiceProvider) {
        this.searchRecipesProvider = searchRecipesProvider;
        this.mapperProvider = mapperProvider;
        this.premiumAccessServiceProvider = premiumAccessServiceProvider;
    }
}
