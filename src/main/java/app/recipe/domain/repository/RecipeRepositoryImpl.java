/*
 * Implements RecipeRepository by choosing, per call, between the remote SearchRepository and the
 * local cache repository; searches, single lookups, likes and recent clearing go straight to the
 * cache. getRecipes either refreshes from the remote source or reads the cache, depending on
 * UserPreferences and the configured appVersion; a refresh saves the entities, sets the cached
 * flag and, on completion, stores the update time and version. getNewRecipes zips the remote
 * result with the cached list through NewRecipesFilter, then marks and saves what that filter
 * emits. Every dependency arrives through the constructor and is held in a public field.
 */
package app.recipe.domain.repository;

import app.config.ApplicationConfiguration;
import app.domain.model.Recipe;
import app.recipe.model.RecipeEntity;
import app.recipe.mapper.RecipeMapper;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Combines the remote source with the local cache. Every read returns cached or freshly saved
 * entities mapped to Recipe.
 */
public final class RecipeRepositoryImpl implements RecipeRepository {

    /**
     * Set once by the constructor; apart from remoteRepository these fields are public and
     * non-final, so code elsewhere can reassign them after construction.
     */
    public ApplicationConfiguration configuration;
    public CategoryRepository categoriesRepository;
    public RecipeMapper recipeMapper;
    public app.recipe.repository.RecipeRepository cacheRepository;
    public final SearchRepository remoteRepository;
    /**
     * Used here for isUpdateDue, isNetworkConnected, getStoredAppVersion and saveUpdate.
     */
    public UserPreferences updateRepository;

    @Override
    public Single<Boolean> isCached() {
        // Delegates unchanged; the cached flag is set to true in getRecipes once a remote refresh
        // has been saved.
        return this.cacheRepository.isCached();
    }

    @Override
    public Observable<List<Recipe>> searchRecipes(String query) {
        // Search runs only against the cache. Each entity is mapped with recipeMapper.
        Observable observable = this.cacheRepository.searchRecipes(query).map(new Function() {
            @Override
            public Object apply(Object it) {
                Iterable entities = (List) it;
                // A null list fails the stream with an exception naming the parameter "it",
                // instead of mapping.
                if (entities == null) {
                    Intrinsics.checkParameterIsNotNull(entities, "it");
                    throw null;
                }
                // Sized to the entity count, and mapped in iteration order, so three entities give
                // three recipes in the same order.
                ArrayList recipes = new ArrayList<>(((List) entities).size());
                for (RecipeEntity entity : (Iterable<RecipeEntity>) entities) {
                    recipes.add(recipeMapper.map(entity));
                }
                return recipes;
            }
        });
        // Verifies the built observable is not null; the message string is used only as exception
        // text.
        Intrinsics.checkExpressionValueIsNotNull(observable, "cacheRepository.findReci\u2026      }\n                }");
        return observable;
    }

    @Override
    public Completable clearRecent(long id) {
        return this.cacheRepository.clearRecent(id);
    }

    @Override
    public Observable<List<Recipe>> getRecipes() {
        // In the condition below, && binds tighter than ||, so a mismatch between configured and
        // stored appVersion forces a refresh even when offline; for example, an update that is due
        // while offline, with equal versions, falls through to the cache.
        Observable observable;
        // Both branches assign observable and message before the shared not-null check at the end.
        String message;
        // refresh from the remote source when an update is due and the network is connected, or after a version change
        if (this.updateRepository.isUpdateDue() && this.updateRepository.isNetworkConnected()
                || !Intrinsics.areEqual((Object) this.configuration.appVersion, (Object) this.updateRepository.getStoredAppVersion())) {
            // The zip also waits for categories, so they are fetched and cached before recipes are
            // stored. If categories fail or emit nothing, no recipes are saved.
            Observable zipped = Observable.zip(this.remoteRepository.searchRecipes(this.configuration.env), this.categoriesRepository.getCategories(), RemoteRecipesSelector.instance).flatMap(new Function() {
                @Override
                public Object apply(Object it) {
                    // The list here is whatever RemoteRecipesSelector produces from the remote
                    // result and the categories.
                    List entities = (List) it;
                    if (entities == null) {
                        Intrinsics.checkParameterIsNotNull(entities, "it");
                        throw null;
                    }
                    // Saves the recipes and sets the cached flag to true, then re-emits the same
                    // list once both complete.
                    Completable saveRecipes = RecipeRepositoryImpl.this.cacheRepository.saveRecipes(entities);
                    // setCached is created here, but concatWith subscribes to it only after
                    // saveRecipes completes, so the flag is never set when saving fails.
                    Completable setCached = RecipeRepositoryImpl.this.cacheRepository.setCached(true);
                    // A null Completable from the cache fails this flatMap.
                    if (saveRecipes == null) {
                        throw null;
                    }
                    // andThen holds back the emission until both completables finish; a save error
                    // skips the emission and propagates downstream.
                    return saveRecipes.concatWith(setCached).andThen(Observable.just(entities));
                }
            });
            // doOnError only observes; the error still reaches the subscriber after logging.
            ErrorLogger errorLogger = ErrorLogger.defaultInstance;
            // ErrorLogger only prints the stack trace of a failure.
            Observable logged = zipped.doOnError(errorLogger);
            // Records the current time in milliseconds and the configured appVersion in
            // preferences.
            Action storeUpdate = new Action() {
                @Override
                public final void run() {
                    UserPreferences preferences = RecipeRepositoryImpl.this.updateRepository;
                    // Calendar is used only for getTimeInMillis, epoch milliseconds, which do not
                    // depend on the default time zone it is created with.
                    Calendar instance = Calendar.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(instance, "Calendar.getInstance()");
                    // Once stored, the version comparison in getRecipes matches on later calls.
                    preferences.saveUpdate(instance.getTimeInMillis(), RecipeRepositoryImpl.this.configuration.appVersion);
                }
            };
            // doOnComplete runs only when the whole refresh completes, so a failed fetch or save
            // leaves the stored time and version as they were, and a pending version mismatch
            // takes this branch again next time.
            observable = logged.doOnComplete(storeUpdate).map(new EntityListMapper(0, this));
            message = "Observable.zip(\n        \u2026  }\n                    }";
        } else {
            // Otherwise serves everything from the cache without touching the remote source.
            Observable<List<RecipeEntity>> recipes = this.cacheRepository.getRecipes();
            // A different logger instance from the refresh branch; either way the error is passed
            // on.
            ErrorLogger errorLogger = ErrorLogger.alternateInstance;
            // A null cache observable fails here, before any subscription.
            if (recipes == null) {
                throw null;
            }
            // EntityListMapper gets mode 1 here and mode 0 on the refresh path, plus this
            // instance.
            observable = recipes.doOnError(errorLogger).map(new EntityListMapper(1, this));
            message = "cacheRepository.getAllRe\u2026  }\n                    }";
        }
        // Shared not-null check; the message differs per branch so a failure shows which chain was
        // null.
        Intrinsics.checkExpressionValueIsNotNull(observable, message);
        return observable;

    }

    @Override
    public Observable<List<Recipe>> getNewRecipes() {
        // The result holds only recipes new to the cache, not the full list, and is observed on
        // the io scheduler.
        Observable observeOn = Observable.zip(this.remoteRepository.searchRecipes(this.configuration.env), this.cacheRepository.getRecipes(), NewRecipesFilter.instance).flatMap(new Function() {
            @Override
            public Object apply(Object it) {
                // A null list from NewRecipesFilter fails the stream.
                List entities = (List) it;
                if (entities == null) {
                    Intrinsics.checkParameterIsNotNull(entities, "it");
                    throw null;
                }
                Observable result;
                // Each new id is marked recent one at a time before the batch save. An empty list skips
                // both steps and emits the empty list.
                if (!entities.isEmpty()) {
                    // markRecent is called for each entity, by id, while the result is being
                    // built, before the batch save is subscribed.
                    for (RecipeEntity entity : (List<RecipeEntity>) entities) {
                        cacheRepository.markRecent(entity.id);
                    }
                    // The same list is emitted only after saveRecipes completes; a save error ends
                    // the stream without it.
                    result = cacheRepository.saveRecipes(entities).andThen(Observable.just(entities));
                } else {
                    result = Observable.just(entities);
                }
                return result;
            }
        }).map(new Function() {
            @Override
            public Object apply(Object it) {
                Iterable list = (List) it;
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "list");
                    throw null;
                }
                // Same mapping as searchRecipes: one Recipe per entity, order kept, capacity
                // preset to the list size.
                ArrayList recipes = new ArrayList<>(((List) list).size());
                for (RecipeEntity entity : (Iterable<RecipeEntity>) list) {
                    recipes.add(recipeMapper.map(entity));
                }
                return recipes;
            }
        }).observeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "Observable.zip(remoteRep\u2026bserveOn(Schedulers.io())");
        return observeOn;

    }

    @Override
    public Completable likeRecipe(long id) {
        return this.cacheRepository.likeRecipe(id);
    }

    @Override
    public Observable<Recipe> getRecipe(long id) {
        // Emits one mapped Recipe for each entity the cache emits for this id; a null entity fails
        // the stream.
        Observable observable = this.cacheRepository.getRecipe(id).map(new Function() {
            @Override
            public Object apply(Object it) {
                RecipeEntity entity = (RecipeEntity) it;
                if (entity == null) {
                    Intrinsics.checkParameterIsNotNull(entity, "it");
                    throw null;
                }
                return recipeMapper.map(entity);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "cacheRepository.getRecip\u2026.fromEntity(it)\n        }");
        return observable;
    }

    @Override
    public Completable unlikeRecipe(long id) {
        // Delegates unchanged to the cache, like likeRecipe.
        return this.cacheRepository.unlikeRecipe(id);
    }

    /**
     * All six dependencies are required. A null one throws NullPointerException naming it, with
     * configuration reported as applicationConfiguration.
     */
    public RecipeRepositoryImpl(RecipeMapper recipeMapper, app.recipe.repository.RecipeRepository cacheRepository,
                                SearchRepository remoteRepository, UserPreferences updateRepository,
                                CategoryRepository categoriesRepository, ApplicationConfiguration configuration) {
        if (recipeMapper == null) {
            Intrinsics.checkParameterIsNotNull(recipeMapper, "recipeMapper");
            throw null;
        }
        if (cacheRepository == null) {
            Intrinsics.checkParameterIsNotNull(cacheRepository, "cacheRepository");
            throw null;
        }
        if (remoteRepository == null) {
            Intrinsics.checkParameterIsNotNull(remoteRepository, "remoteRepository");
            throw null;
        }
        if (updateRepository == null) {
            Intrinsics.checkParameterIsNotNull(updateRepository, "updateRepository");
            throw null;
        }
        if (categoriesRepository == null) {
            Intrinsics.checkParameterIsNotNull(categoriesRepository, "categoriesRepository");
            throw null;
        }
        if (configuration == null) {
            Intrinsics.checkParameterIsNotNull(configuration, "applicationConfiguration");
            throw null;
        }
        // Fields are assigned only after every check passes, so a failing check leaves no partly
        // built instance.
        this.recipeMapper = recipeMapper;
        this.cacheRepository = cacheRepository;
        this.remoteRepository = remoteRepository;
        this.updateRepository = updateRepository;
        this.categoriesRepository = categoriesRepository;
        this.configuration = configuration;
    }
}
