/*
 * Serves a recipe search screen. Premium access is requested once in the constructor, and
 * PremiumAccessConsumer posts the answer to premiumLiveData. SearchResultsSubscriber turns each
 * emitted list of domain recipes into RecipeViews and posts it to searchResults. onCleared()
 * clears disposables, which stops the premium request if it is still pending.
 */
package app.recipe.ui;

import app.domain.model.Recipe;
import app.domain.usecase.recipe.SearchRecipes;
import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.recipe.mapper.RecipeViewMapper;
import app.recipe.model.RecipeView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public final class SearchRecipesViewModel extends ViewModel {
    public MutableLiveData<List<RecipeView>> searchResults = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final RecipeViewMapper mapper;
    public final PremiumAccessUseCase premiumAccessService;
    public final MutableLiveData<Boolean> premiumLiveData = new MutableLiveData<>();
    public final SearchRecipes searchRecipes;

    public final class SearchResultsSubscriber extends DisposableObserver {

        @Override
        public void onNext(Object t) {
            // Each emission replaces searchResults with the whole mapped list, keeping the input
            // order; an empty input posts an empty list.
            List<Recipe> recipes = (List<Recipe>) t;
            MutableLiveData<List<RecipeView>> results = searchResults;
            ArrayList<RecipeView> views = new ArrayList<>(recipes.size());
            for (Recipe recipe : recipes) {
                views.add(mapper.toRecipeView(recipe));
            }
            results.postValue(views);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    @Override
    public void onCleared() {
        disposables.clear();
    }

    public SearchRecipesViewModel(SearchRecipes searchRecipes, RecipeViewMapper mapper, PremiumAccessUseCase premiumAccessService) {
        this.searchRecipes = searchRecipes;
        this.mapper = mapper;
        this.premiumAccessService = premiumAccessService;

        // The subscription starts during construction, so premiumLiveData can be filled before any
        // observer attaches; LiveData then hands the latest value to the first observer.
        CompositeDisposable disposables = this.disposables;
        Single premiumAccess = this.premiumAccessService.observePremiumAccess();
        PremiumAccessConsumer onSuccess = new PremiumAccessConsumer<>(this);
        Disposable observer = premiumAccess.subscribe(onSuccess);
        disposables.add(observer);
    }
}
