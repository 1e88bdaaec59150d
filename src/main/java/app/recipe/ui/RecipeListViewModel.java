/*
 * Drives a recipe list screen from two inputs: whether recipe data is cached, asked once in the
 * constructor, and the isOnline flag set by the caller. updateCacheStatus() turns those two
 * booleans into a CacheState and, in two of the four cases, calls loadRecipes(). loadRecipes()
 * uses RecipeListSubscriber to map domain recipes to views and post a Resource to
 * recipeListLiveData. Premium state is fetched on demand by checkPremium(), for example through
 * RefreshAction. Results reach the UI through MutableLiveData.postValue, so observers get them on
 * the main thread.
 */
package app.recipe.ui;

import android.os.Parcelable;

import app.domain.model.Recipe;
import app.domain.usecase.recipe.GetRecipes;
import app.domain.usecase.recipe.LikeRecipe;
import app.domain.usecase.recipe.ShowRecipe;
import app.domain.usecase.recipe.UnlikeRecipe;
import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.recipe.domain.usecase.RecipeUseCase;
import app.recipe.mapper.RecipeViewMapper;
import app.recipe.model.RecipeView;
import app.recipe.state.AdPersonalization;
import app.recipe.state.CacheState;
import app.recipe.state.Resource;
import app.recipe.state.Status;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the recipe list, cache state and premium state for one screen. Work started here is
 * tracked in this model's disposables or in the use cases' own, and onCleared() releases all of them.
 */
public class RecipeListViewModel extends ViewModel {

    public final GetRecipes getRecipes;
    public final LikeRecipe likeRecipe;
    public final UnlikeRecipe unlikeRecipe;
    public final RecipeUseCase cacheService;
    public final PremiumAccessUseCase premiumAccessService;
    public final ShowRecipe showRecipe;
    public final RecipeViewMapper mapper;

    /**
     * Set only by CacheStatusObserver when the cache query answers; false until then.
     */
    public boolean isCached;
    public boolean isOnline;

    public final MutableLiveData<Resource<List<RecipeView>>> recipeListLiveData;
    public final MutableLiveData<CacheState> cacheStatusLiveData;
    public final MutableLiveData<AdPersonalization> premiumStatusLiveData;
    public final MutableLiveData<Boolean> isPremiumLiveData;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Parcelable> stateLiveData = new MutableLiveData<>();

    public RecipeListViewModel(GetRecipes getRecipes, LikeRecipe likeRecipe,
                               UnlikeRecipe unlikeRecipe, RecipeUseCase cacheService, PremiumAccessUseCase premiumAccessService,
                               ShowRecipe showRecipe, RecipeViewMapper mapper) {
        this.recipeListLiveData = new MutableLiveData<>();
        this.cacheStatusLiveData = new MutableLiveData<>();
        this.premiumStatusLiveData = new MutableLiveData<>();
        this.isPremiumLiveData = new MutableLiveData<>();

        this.getRecipes = getRecipes;
        this.likeRecipe = likeRecipe;
        this.unlikeRecipe = unlikeRecipe;
        this.cacheService = cacheService;
        this.premiumAccessService = premiumAccessService;
        this.showRecipe = showRecipe;
        this.mapper = mapper;
        // Default shown until the cache query answers; postValue queues it, so it is applied on
        // the main thread after this call.
        cacheStatusLiveData.postValue(CacheState.OFFLINE_NOT_CACHED);
        // Ask whether recipe data is cached, delivering the answer on the post-execution scheduler
        RecipeUseCase service = this.cacheService;
        CacheStatusObserver observer = new CacheStatusObserver();
        Single single = service.recipeRepository.isCached();
        Scheduler scheduler = service.postExecutionThread.getScheduler();
        // A null Single from isCached() ends construction with a NullPointerException.
        if (single == null) {
            throw null;
        }
        // Only delivery is moved to the post-execution scheduler; no subscribeOn is applied here.
        Single observedSingle = single.observeOn(scheduler);
        CompositeDisposable serviceDisposables = service.disposables;
        observedSingle.subscribe(observer);
        // Tracked in the cache service's container rather than this model's. onCleared() clears that
        // container too.
        serviceDisposables.add(observer);
        // Premium status starts as UNKNOWN; nothing in this class posts another AdPersonalization
        // value.
        premiumStatusLiveData.postValue(AdPersonalization.UNKNOWN);
    }

    @Override
    public void onCleared() {
        getRecipes.disposables.clear();
        likeRecipe.disposables.clear();
        unlikeRecipe.disposables.clear();
        cacheService.disposables.clear();
        disposables.clear();
    }

    /**
     * Subscribes to a one-shot premium check and posts its Boolean to isPremiumLiveData. Each call
     * adds one more disposable to this model's container, released in onCleared().
     */
    public final void checkPremium() {
        CompositeDisposable disposables = this.disposables;
        Single premiumAccess = premiumAccessService.observePremiumAccess();
        Consumer onSuccess = new Consumer() {
            @Override
            public void accept(Object o) {
                isPremiumLiveData.postValue((Boolean) o);
            }
        };
        Disposable observer = premiumAccess.subscribe(onSuccess);
        disposables.add(observer);
    }

    /**
     * Online and not cached gives ONLINE_NOT_CACHED and a load; online and cached gives
     * ONLINE_CACHED; offline and cached gives OFFLINE_CACHED and a load; offline and not cached
     * gives OFFLINE_NOT_CACHED.
     */
    public final void updateCacheStatus() {
        if (isOnline) {
            if (!isCached) {
                cacheStatusLiveData.postValue(CacheState.ONLINE_NOT_CACHED);
                loadRecipes();
                return;
            }
            cacheStatusLiveData.postValue(CacheState.ONLINE_CACHED);
        } else {
            if (isCached) {
                cacheStatusLiveData.postValue(CacheState.OFFLINE_CACHED);
                loadRecipes();
                return;
            }
            cacheStatusLiveData.postValue(CacheState.OFFLINE_NOT_CACHED);
        }
    }

    public final void loadRecipes() {
        // LOADING carries null data; the subscriber built next keeps the earlier Resource so an
        // ERROR can fall back to it.
        recipeListLiveData.postValue(new Resource(Status.LOADING, null, null));
        // A new subscriber per call, so each load captures its own previous value; the parameter
        // argument is null.
        getRecipes.execute(new RecipeListSubscriber(), null);
    }

    /**
     * Receives the one cache answer, stores it in isCached and re-runs updateCacheStatus(), so the
     * state and any load follow from it.
     */
    public final class CacheStatusObserver extends DisposableSingleObserver {

        @Override
        public void onSuccess(Object t) {
            isCached = (Boolean) t;
            updateCacheStatus();
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    public final class RecipeListSubscriber extends DisposableObserver {
        /**
         * What was shown when this load started: loadRecipes builds the subscriber on the main
         * thread before its LOADING post is applied.
         */
        public final Resource previous = recipeListLiveData.getValue();

        @Override
        public void onNext(Object t) {
            List<Recipe> recipes = (List<Recipe>) t;
            ArrayList<RecipeView> views = new ArrayList<>(recipes.size());
            for (Recipe recipe : recipes) {
                views.add(mapper.toRecipeView(recipe));
            }
            // Lists with more than one entry are published in reverse order
            List result;
            // Example: recipes A, B, C map to views A', B', C' and are published as C', B', A'; an
            // empty or single-item list passes through as a read-only copy.
            if (views.size() <= 1) {
                result = CollectionsKt.toList(views);
            } else {
                result = CollectionsKt.toMutableList(views);
                Collections.reverse(result);
            }
            recipeListLiveData.postValue(new Resource(Status.SUCCESS, result, null));
        }

        @Override
        public void onComplete() {
            // Completion of the stream, not each emitted list, marks DATA_LOADED.
            cacheStatusLiveData.postValue(CacheState.DATA_LOADED);
        }

        @Override
        public void onError(Throwable e) {
            // The error keeps the list published before this load so it can stay on screen. If
            // nothing was published yet, the data is null.
            recipeListLiveData.postValue(new Resource(Status.ERROR, previous != null ? (List) previous.data : null, e.getLocalizedMessage()));
        }
    }

    /**
     * Completable observer with no reaction to completion or error.
     */
    public final class EmptyCompletableObserver extends DisposableCompletableObserver {
        public EmptyCompletableObserver(long recipeId) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * On completion reloads the whole list through loadRecipes(), so a finished completable is
     * followed by a fresh LOADING and then SUCCESS or ERROR.
     */
    public final class RetrySubscriber extends DisposableCompletableObserver {
        public RetrySubscriber(long recipeId) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
            loadRecipes();
        }
    }
}
