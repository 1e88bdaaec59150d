package app.recipe.ui;

import app.domain.model.Recipe;
import app.domain.usecase.recipe.SearchRecipes;
import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.recipe.mapper2.RecipeMapper;
import app.recipe.model2.RecipeView;

import c.p.q;
import c.p.x;

import java.util.ArrayList;
import java.util.List;

public final class SearchRecipesViewModel extends x {
    public q<List<RecipeView>> searchResults = new q<>();
    public final e.a.s.b_2 disposables = new e.a.s.b_2();
    public final RecipeMapper mapper;
    public final PremiumAccessUseCase premiumAccessService;
    public final q<Boolean> premiumLiveData = new q<>();
    public final SearchRecipes searchRecipes;

    /**
     * Each emission replaces searchResults with the mapped list. The source order is kept, with no
     * reversal, unlike the main recipe list. Errors leave the last results in place.
     */
    public final class SearchResultsSubscriber extends e.a.w.b_2 {

        @Override
        public void a(Object t) {
            List<Recipe> recipes = (List<Recipe>) t;
            q<List<RecipeView>> results = searchResults;
            ArrayList<RecipeView> views = new ArrayList<>(a.f.c.j.c_2.a(recipes, 10));
            for (Recipe recipe : recipes) {
                views.add(mapper.toRecipeView(recipe));
            }
            results.a(views);
        }

        @Override
        public void a(Throwable e) {
        }

        @Override
        public void a() {
        }
    }

    @Override
    public void a() {
        // Releases the premium subscription made in the constructor and anything else added to
        // this container.
        disposables.e();
    }

    public SearchRecipesViewModel(SearchRecipes searchRecipes, RecipeMapper RecipeViewMapper, PremiumAccessUseCase premiumAccessService) {
        this.searchRecipes = searchRecipes;
        this.mapper = RecipeViewMapper;
        this.premiumAccessService = premiumAccessService;

        // The premium subscription starts as soon as the model is built. Each value replaces
        // premiumLiveData, and errors leave the last value.
        e.a.s.b_2 disposables = this.disposables;
        e.a.p premiumAccess = this.premiumAccessService.observePremiumAccess();
        PremiumAccessConsumer onSuccess = new PremiumAccessConsumer<>(this);
        e.a.u.c_2 onError = e.a.v.b.a_2.d;
        e.a.v.b.b_2.a(onSuccess, "onSuccess is null");
        e.a.v.b.b_2.a(onError, "onError is null");
        e.a.v.d.e_2 observer = new e.a.v.d.e_2<>(onSuccess, onError);
        premiumAccess.a(observer);
        disposables.c(observer);
    }
}
