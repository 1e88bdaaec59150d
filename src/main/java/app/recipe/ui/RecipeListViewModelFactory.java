/*
 * Builds RecipeListViewModel instances for dependency injection. get() pulls one value from each
 * of the seven providers and passes them straight to the constructor. Every call therefore yields
 * a new view model that immediately posts its default states and starts its cache query. The
 * static create() is only a shorthand for the constructor, and nothing is shared between the view
 * models it produces beyond what the providers themselves hand out.
 */
package app.recipe.ui;

import app.domain.usecase.recipe.GetRecipes;
import app.domain.usecase.recipe.LikeRecipe;
import app.domain.usecase.recipe.ShowRecipe;
import app.domain.usecase.recipe.UnlikeRecipe;
import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.recipe.domain.usecase.RecipeUseCase;
import app.recipe.mapper.RecipeViewMapper;
import javax.inject.Provider;

public final class RecipeListViewModelFactory implements Provider {
    /**
     * The seven providers are kept as given and read only when get() runs, so each value reflects
     * its provider's scoping at that moment.
     */
    public final Provider<GetRecipes> getRecipesProvider;
    public final Provider<LikeRecipe> likeRecipeProvider;
    public final Provider<UnlikeRecipe> unlikeRecipeProvider;
    public final Provider<RecipeUseCase> cacheServiceProvider;
    public final Provider<PremiumAccessUseCase> premiumAccessServiceProvider;
    public final Provider<ShowRecipe> showRecipeProvider;
    public final Provider<RecipeViewMapper> mapperProvider;

    @Override
    public Object get() {
        // Arguments must follow the constructor's order exactly. The ShowRecipe value ends up
        // in the showRecipe field, and the RecipeUseCase value is subscribed to at once.
        return new RecipeListViewModel(
            getRecipesProvider.get(),
            likeRecipeProvider.get(),
            unlikeRecipeProvider.get(),
            cacheServiceProvider.get(),
            premiumAccessServiceProvider.get(),
            showRecipeProvider.get(),
            mapperProvider.get());
    }

    /**
     * Same arguments, in the same order, as the constructor; nothing is cached, so two calls give
     * two independent factories.
     */
    public static RecipeListViewModelFactory create(Provider<GetRecipes> getRecipesProvider,
                                                     Provider<LikeRecipe> likeRecipeProvider,
                                                     Provider<UnlikeRecipe> unlikeRecipeProvider,
                                                     Provider<RecipeUseCase> cacheServiceProvider,
                                                     Provider<PremiumAccessUseCase> premiumAccessServiceProvider,
                                                     Provider<ShowRecipe> showRecipeProvider,
                                                     Provider<RecipeViewMapper> mapperProvider) {
        return new RecipeListViewModelFactory(getRecipesProvider, likeRecipeProvider, unlikeRecipeProvider, cacheServiceProvider, premiumAccessServiceProvider, showRecipeProvider, mapperProvider);
    }

    /**
     * Stores each provider without calling it; a null provider shows up only later, when get()
     * dereferences it.
     */
    public RecipeListViewModelFactory(Provider<GetRecipes> getRecipesProvider, Provider<LikeRecipe> likeRecipeProvider, Provider<UnlikeRecipe> unlikeRecipeProvider, Provider<RecipeUseCase> cacheServiceProvider, Provider<PremiumAccessUseCase> premiumAccessServiceProvider, Provider<ShowRecipe> showRecipeProvider, Provider<RecipeViewMapper> mapperProvider) {
        this.getRecipesProvider = getRecipesProvider;
        this.likeRecipeProvider = likeRecipeProvider;
        this.unlikeRecipeProvider = unlikeRecipeProvider;
        this.cacheServiceProvider = cacheServiceProvider;
        this.premiumAccessServiceProvider = premiumAccessServiceProvider;
        this.showRecipeProvider = showRecipeProvider;
        this.mapperProvider = mapperProvider;
    }
}
