package app.recipe.ui;

import android.os.Parcelable;

import app.domain.model.Recipe;
import app.domain.usecase.recipe.GetCategories;
import app.domain.usecase.recipe.LikeRecipe;
import app.domain.usecase.recipe.LikeRecipeLocal;
import app.domain.usecase.recipe.UnlikeRecipe;
import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.recipe.domain.usecase.RecipeUseCase;
import app.recipe.mapper2.RecipeMapper;
import app.recipe.model2.RecipeView;
import app.recipe.state.AdPersonalization;
import app.recipe.state.CacheState;
import app.recipe.state.Resource;
import app.recipe.state.Status;

import c.p.q;
import c.p.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the recipe list, cache state and premium state for one screen. Work started here is
 * tracked in this model's disposables or in the use cases' own, and a() releases all of them.
 */
public class RecipeListViewModel extends x {

    public final GetCategories getAllRecipe;
    public final LikeRecipe likeRecipe;
    public final UnlikeRecipe unlikeRecipe;
    public final RecipeUseCase cacheService;
    public final PremiumAccessUseCase premiumAccessService;
    public final LikeRecipeLocal showRecipe;
    public final RecipeMapper mapper;

    /**
     * Both start false. Only CacheStatusObserver assigns isCached, and this class never assigns
     * isOnline.
     */
    public boolean isCached;
    public boolean isOnline;

    public final q<Resource<List<RecipeView>>> recipeListLiveData;
    public final q<CacheState> cacheStatusLiveData;
    public final q<AdPersonalization> premiumStatusLiveData;
    public final q<Boolean> isPremiumLiveData;
    public final e.a.s.b_2 disposables = new e.a.s.b_2();
    public final q<Parcelable> stateLiveData = new q<>();

    public RecipeListViewModel(GetCategories getAllRecipe, LikeRecipe likeRecipe,
                               UnlikeRecipe unLikeRecipe, RecipeUseCase cacheService, PremiumAccessUseCase premiumAccessService,
                               LikeRecipeLocal setShowRecipe, RecipeMapper mapperView) {
        this.recipeListLiveData = new q<>();
        this.cacheStatusLiveData = new q<>();
        this.premiumStatusLiveData = new q<>();
        this.isPremiumLiveData = new q<>();

        this.getAllRecipe = getAllRecipe;
        this.likeRecipe = likeRecipe;
        this.unlikeRecipe = unLikeRecipe;
        this.cacheService = cacheService;
        this.premiumAccessService = premiumAccessService;
        this.showRecipe = setShowRecipe;
        this.mapper = mapperView;
        // Set before the cache query is subscribed, so observers see a defined state until
        // CacheStatusObserver answers and calls updateCacheStatus().
        cacheStatusLiveData.a(CacheState.OFFLINE_NOT_CACHED);
        // Ask whether recipe data is cached, delivering the answer on the post-execution scheduler
        RecipeUseCase service = this.cacheService;
        CacheStatusObserver observer = new CacheStatusObserver();
        e.a.p single = service.cacheRepository.isCached();
        e.a.o scheduler = service.postExecutionThread.getScheduler();
        if (single == null) {
            throw null;
        }
        e.a.v.b.b_2.a(scheduler, "scheduler is null");
        e.a.p observedSingle = new e.a.v.e.f.c_2<>(single, scheduler);
        e.a.s.b_2 serviceDisposables = service.disposables;
        observedSingle.a(observer);
        // Tracked in the cache service's container rather than this model's. a() clears that
        // container too.
        serviceDisposables.c(observer);
        // Nothing in this class changes this value after construction.
        premiumStatusLiveData.a(AdPersonalization.UNKNOWN);
    }

    @Override
    public void a() {
        getAllRecipe.disposables.e();
        likeRecipe.disposables.e();
        unlikeRecipe.disposables.e();
        cacheService.disposables.e();
        disposables.e();
    }

    /**
     * Each call adds a new subscription. Its result replaces isPremiumLiveData, and an error
     * leaves the last value in place.
     */
    public final void checkPremium() {
        e.a.s.b_2 disposables = this.disposables;
        e.a.p premiumAccess = premiumAccessService.observePremiumAccess();
        e.a.u.c_2 onSuccess = new e.a.u.c_2() {
            @Override
            public void a(Object o) {
                isPremiumLiveData.a((Boolean) o);
            }
        };
        e.a.u.c_2 onError = e.a.v.b.a_2.d;
        e.a.v.b.b_2.a(onSuccess, "onSuccess is null");
        e.a.v.b.b_2.a(onError, "onError is null");
        e.a.v.d.e_2 observer = new e.a.v.d.e_2<>(onSuccess, onError);
        premiumAccess.a(observer);
        disposables.c(observer);
    }

    /**
     * Loads only when online and not cached, or when offline and cached. In the other two cases it
     * publishes the state and fetches nothing.
     */
    public final void updateCacheStatus() {
        if (isOnline) {
            if (!isCached) {
                cacheStatusLiveData.a(CacheState.ONLINE_NOT_CACHED);
                loadRecipes();
                return;
            }
            cacheStatusLiveData.a(CacheState.ONLINE_CACHED);
        } else {
            if (isCached) {
                cacheStatusLiveData.a(CacheState.OFFLINE_CACHED);
                loadRecipes();
                return;
            }
            cacheStatusLiveData.a(CacheState.OFFLINE_NOT_CACHED);
        }
    }

    /**
     * LOADING goes out first, so observers see it before any result or error from this run.
     */
    public final void loadRecipes() {
        recipeListLiveData.a(new Resource(Status.LOADING, null, null));
        getAllRecipe.execute(new RecipeListSubscriber(), null);
    }

    public final class CacheStatusObserver extends e.a.w.c_2 {

        @Override
        public void a(Object t) {
            isCached = (Boolean) t;
            // Each answer from the cache query re-evaluates the state with the current isOnline.
            updateCacheStatus();
        }

        @Override
        public void a(Throwable e) {
        }
    }

    public final class RecipeListSubscriber extends e.a.w.b_2 {

        @Override
        public void a(Object t) {
            List<Recipe> recipes = (List<Recipe>) t;
            ArrayList<RecipeView> views = new ArrayList<>(a.f.c.j.c_2.a(recipes, 10));
            for (Recipe recipe : recipes) {
                views.add(mapper.toRecipeView(recipe));
            }
            // Lists with more than one entry are published in reverse order
            List result;
            if (views.size() <= 1) {
                result = g.l.g_2.a((Iterable) views);
            } else {
                result = g.l.g_2.b(views);
                Collections.reverse(result);
            }
            recipeListLiveData.a(new Resource(Status.SUCCESS, result, null));
        }

        @Override
        public void a() {
            // DATA_LOADED replaces the cache state only when the load completes, not on each
            // emitted list.
            cacheStatusLiveData.a(CacheState.DATA_LOADED);
        }

        @Override
        public void a(Throwable e) {
            // The error keeps the last published list so it can stay on screen. If nothing was
            // published yet, the data is null.
            Resource previous = recipeListLiveData.a();
            recipeListLiveData.a(new Resource(Status.ERROR, previous != null ? (List) previous.data : null, e.getLocalizedMessage()));
        }
    }

    public final class EmptyCompletableObserver extends e.a.w.a_2 {
        public EmptyCompletableObserver(long defaultTimeout) {
        }

        @Override
        public void a(Throwable e) {
        }

        @Override
        public void a() {
        }
    }

    public final class RetrySubscriber extends e.a.w.a_2 {
        public RetrySubscriber(long defaultTimeout) {
        }

        @Override
        public void a(Throwable e) {
        }

        @Override
        public void a() {
            // A completed retry starts a full reload, which publishes LOADING again.
            loadRecipes();
        }
    }
}
