package app.recipes.cache;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.cache.dao.CategoryDaoImpl;
import app.cache.dao.CategoryListCallable;
import app.cache.dao.RecipeCallable;
import app.cache.dao.RecipeDaoImpl;
import app.cache.dao.RecipeListCallable;
import app.cache.dao.RecipeListSecondCallable;
import app.recipes.cache.mapper.CategoryCacheMapper;
import app.cache.mapper.RecipeCacheMapper;
import app.cache.model.CategoryCache;
import app.cache.model.RecipeCache;
import app.cache.prefs.ClearRecipeFlagTask;
import app.cache.prefs.SaveFlagTask;
import app.cache.prefs.SettingsPrefs;
import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import app.recipe.repository.RecipeRepository;
import app.util.core.ext.Extensions;

import com.galdatro.cache.db.RecipeDatabase;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Repository backed by a Room database for recipe and category rows and by SettingsPrefs for
 * per-recipe flags. The recipe read paths overwrite the stored favorite and recent columns with
 * preference values on every emission.
 */
public final class RecipeCacheRepository implements RecipeRepository {
    public final RecipeDatabase recipeDatabase;
    public final SettingsPrefs recipeSharedPreferences;
    public final RecipeCacheMapper cacheMapper;
    public final CategoryCacheMapper cacheMapperCategory;

    /**
     * All four dependencies are required. A null argument throws before any field is assigned, so
     * a constructed instance never holds null collaborators.
     */
    public RecipeCacheRepository(RecipeDatabase recipeDatabase,
                                 SettingsPrefs recipeSharedPreferences,
                                 RecipeCacheMapper cacheMapper,
                                 CategoryCacheMapper cacheMapperCategory) {
        if (recipeDatabase == null) {
            Intrinsics.throwParameterIsNullException("recipeDatabase");
            throw null;
        }
        if (recipeSharedPreferences == null) {
            Intrinsics.throwParameterIsNullException("recipeSharedPreferences");
            throw null;
        }
        if (cacheMapper == null) {
            Intrinsics.throwParameterIsNullException("cacheMapper");
            throw null;
        }
        if (cacheMapperCategory == null) {
            Intrinsics.throwParameterIsNullException("cacheMapperCategory");
            throw null;
        }
        this.recipeDatabase = recipeDatabase;
        this.recipeSharedPreferences = recipeSharedPreferences;
        this.cacheMapper = cacheMapper;
        this.cacheMapperCategory = cacheMapperCategory;
    }

    @Override
    public Completable saveRecipes(List<RecipeEntity> recipeEntities) {
        // The map runs only on subscription. Each entity is inserted in its own transaction, in
        // list order, so a failure partway through leaves the earlier rows committed.
        Observable<List<Long>> ids = Observable.just(recipeEntities).map(new Function<List<RecipeEntity>, List<Long>>() {
            @Override
            public List<Long> apply(List<RecipeEntity> list) {
                if (list == null) {
                    Intrinsics.throwParameterIsNullException("list");
                    throw null;
                }
                ArrayList<Long> insertedIds = new ArrayList<>(Extensions.collectionSizeOrDefault(list, 10));
                for (RecipeEntity entity : list) {
                    RecipeDaoImpl recipeDao = (RecipeDaoImpl) recipeDatabase.userDao();
                    // A null element aborts the rest of the save with an exception. Rows already
                    // inserted for earlier elements stay.
                    if (entity == null) {
                        Intrinsics.throwParameterIsNullException("entity");
                        throw null;
                    }
                    // The normalized name is stored next to the raw one so that searchRecipes can
                    // match on the normalizedName column.
                    RecipeCache cache = new RecipeCache(entity.id, entity.recipeName,
                            Extensions.normalize(entity.recipeName), entity.description, entity.ingredients,
                            entity.preparation, entity.imageUrl, entity.cookTime, entity.difficulty,
                            entity.category, entity.favorite, entity.recent, entity.videoUrl);
                    // Without setTransactionSuccessful, endTransaction rolls the insert back.
                    // Calling endTransaction in finally closes the transaction even when the
                    // insert throws.
                    recipeDao.db.beginTransaction();
                    long insertedId;
                    try {
                        insertedId = recipeDao.insertionAdapter.insertAndReturnId(cache);
                        recipeDao.db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        recipeDao.db.endTransaction();
                    }
                    insertedIds.add(insertedId);
                }
                return insertedIds;
            }
        });
        // The inserted ids are discarded. Each list maps to an already-completed Completable, so
        // only completion or an insert error reaches the caller.
        IgnoreRecipeListMapper<Object, Object> mapper = IgnoreRecipeListMapper.instance;
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        // The flag write runs only after every insert has succeeded. Its own subscription is
        // detached, so its errors never reach this Completable. Insert errors are printed and
        // still passed on to the subscriber.
        Completable saved = new ObservableFlatMapCompletableCompletable<List<Long>>(ids, mapper, false).doOnComplete(new Action() {
            @Override
            public final void run() {
                Completable saveFlag = Completable.defer(new SaveFlagTask(recipeSharedPreferences, true));
                Intrinsics.checkExpressionValueIsNotNull(saveFlag, "Completable.defer {\n    \u2026able.complete()\n        }");
                // The deferred write only runs once subscribed
                saveFlag.subscribe();
            }
        }).doOnError(LogErrorConsumer.instance);
        Intrinsics.checkExpressionValueIsNotNull(saved, "Observable.just(recipeEn\u2026Trace()\n                }");
        return saved;
    }

    @Override
    public Completable saveCategories(List<CategoryEntity> categories) {
        Observable<List<Long>> ids = Observable.just(categories).map(new Function<List<CategoryEntity>, List<Long>>() {
            @Override
            public List<Long> apply(List<CategoryEntity> it) {
                if (it == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }
                ArrayList<Long> insertedIds = new ArrayList<>(Extensions.collectionSizeOrDefault(it, 10));
                for (CategoryEntity entity : it) {
                    CategoryDaoImpl categoryDao = (CategoryDaoImpl) recipeDatabase.userDaoCategory();
                    if (entity == null) {
                        Intrinsics.throwParameterIsNullException("entity");
                        throw null;
                    }
                    CategoryCache cache = new CategoryCache(entity.id, entity.name, entity.imageUrl);
                    categoryDao.db.beginTransaction();
                    long insertedId;
                    try {
                        insertedId = categoryDao.insertionAdapter.insertAndReturnId(cache);
                        categoryDao.db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        categoryDao.db.endTransaction();
                    }
                    insertedIds.add(insertedId);
                }
                return insertedIds;
            }
        });
        IgnoreCategoryListMapper<Object, Object> mapper = IgnoreCategoryListMapper.instance;
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        ObservableFlatMapCompletableCompletable<List<Long>> saved = new ObservableFlatMapCompletableCompletable<>(ids, mapper, false);
        Intrinsics.checkExpressionValueIsNotNull(saved, "Observable.just(it)\n    \u2026plete()\n                }");
        return saved;
    }

    @Override
    public Observable<List<CategoryEntity>> getCategories() {
        CategoryDaoImpl categoryDao = (CategoryDaoImpl) recipeDatabase.userDaoCategory();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CategoryCache", 0);
        // RxRoom re-runs the query whenever CategoryCache is invalidated. The stream therefore
        // emits the whole table again after each change and does not complete on its own.
        Flowable<List<CategoryCache>> flowable = RxRoom.createFlowable(categoryDao.db, new String[]{"CategoryCache"},
                new CategoryListCallable(categoryDao, query));
        Observable<List<CategoryEntity>> categories = new ObservableFromPublisher<>(flowable).map(new Function<List<CategoryCache>, List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> apply(List<CategoryCache> it) {
                if (it == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }
                ArrayList<CategoryEntity> entities = new ArrayList<>(Extensions.collectionSizeOrDefault(it, 10));
                for (CategoryCache cache : it) {
                    if (cache == null) {
                        Intrinsics.throwParameterIsNullException("cache");
                        throw null;
                    }
                    entities.add(new CategoryEntity(cache.id, cache.name, cache.imageUrl));
                }
                return entities;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(categories, "recipeDatabase.userDaoCa\u2026      }\n                }");
        return categories;
    }

    @Override
    public void evictRecipe(long id) {
        // Only a preference is written; no database row is removed. For id 42 the key is
        // "SHPRCNT42". apply() commits asynchronously.
        recipeSharedPreferences.sharedPref.edit().putBoolean("SHPRCNT" + id, true).apply();
    }

    @Override
    public Observable<List<RecipeEntity>> getRecipes() {
        RecipeDaoImpl recipeDao = (RecipeDaoImpl) recipeDatabase.userDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recipeCache", 0);
        Flowable<List<RecipeCache>> flowable = RxRoom.createFlowable(recipeDao.db, new String[]{"recipeCache"},
                new RecipeListCallable(recipeDao, query));
        // This mutates the cached objects in place before mapping. A change to preferences alone
        // does not re-emit; the flags refresh only when recipeCache is invalidated.
        Observable<List<RecipeEntity>> recipes = new ObservableFromPublisher<>(flowable).flatMap(new Function<List<RecipeCache>, Observable<List<RecipeCache>>>() {
            @Override
            public Observable<List<RecipeCache>> apply(List<RecipeCache> it) {
                if (it == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }
                for (RecipeCache recipe : it) {
                    recipe.favorite = recipeSharedPreferences.isRecipeFavorite(recipe.id);
                    recipe.recent = recipeSharedPreferences.isRecipeRecent(recipe.id);
                }
                return Observable.just(it);
            }
        }).map(new Function<List<RecipeCache>, List<RecipeEntity>>() {
            @Override
            public List<RecipeEntity> apply(List<RecipeCache> it) {
                if (it == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }
                ArrayList<RecipeEntity> entities = new ArrayList<>(Extensions.collectionSizeOrDefault(it, 10));
                for (RecipeCache recipe : it) {
                    entities.add(cacheMapper.mapFromCache(recipe));
                }
                return entities;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(recipes, "recipeDatabase.userDao()\u2026      }\n                }");
        return recipes;
    }

    @Override
    public Observable<RecipeEntity> getRecipe(long id) {
        RecipeDaoImpl recipeDao = (RecipeDaoImpl) recipeDatabase.userDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recipeCache WHERE id = (?)", 1);
        // Bind indexes are 1-based, so index 1 is the single placeholder.
        query.bindLong(1, id);
        Flowable<RecipeCache> flowable = RxRoom.createFlowable(recipeDao.db, new String[]{"recipeCache"},
                new RecipeCallable(recipeDao, query));
        Observable<RecipeEntity> recipe = new ObservableFromPublisher<>(flowable).flatMap(new Function<RecipeCache, Observable<RecipeCache>>() {
            @Override
            public Observable<RecipeCache> apply(RecipeCache it) {
                if (it == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }
                it.favorite = recipeSharedPreferences.isRecipeFavorite(it.id);
                it.recent = recipeSharedPreferences.isRecipeRecent(it.id);
                return Observable.just(it);
            }
        }).map(new Function<RecipeCache, RecipeEntity>() {
            @Override
            public RecipeEntity apply(RecipeCache it) {
                if (it == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }
                return cacheMapper.mapFromCache(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(recipe, "recipeDatabase.userDao()\u2026ity(it)\n                }");
        return recipe;
    }

    @Override
    public Observable<List<RecipeEntity>> searchRecipes(String query) {
        if (query != null) {
            RecipeDaoImpl recipeDao = (RecipeDaoImpl) recipeDatabase.userDao();
            // Substring match on either the raw or the normalized name; the same text is bound to
            // both placeholders. For example, "tart" matches "Apple Tart". The query text is not
            // normalized here, and any % or _ inside it acts as a wildcard.
            RoomSQLiteQuery searchQuery = RoomSQLiteQuery.acquire("SELECT * FROM recipeCache where recipeName like '%' ||(?) || '%' or normalizedName like '%' ||(?) || '%'",
                    2);
            searchQuery.bindString(1, query);
            searchQuery.bindString(2, query);
            Flowable<List<RecipeCache>> flowable = RxRoom.createFlowable(recipeDao.db, new String[]{"recipeCache"},
                    new RecipeListSecondCallable(recipeDao, searchQuery));
            Observable<List<RecipeEntity>> recipes = new ObservableFromPublisher<>(flowable).flatMap(new Function<List<RecipeCache>, Observable<List<RecipeCache>>>() {
                @Override
                public Observable<List<RecipeCache>> apply(List<RecipeCache> list) {
                    if (list == null) {
                        Intrinsics.throwParameterIsNullException("list");
                        throw null;
                    }
                    for (RecipeCache it : list) {
                        it.favorite = recipeSharedPreferences.isRecipeFavorite(it.id);
                        it.recent = recipeSharedPreferences.isRecipeRecent(it.id);
                    }
                    return Observable.just(list);
                }
            }).map(new Function<List<RecipeCache>, List<RecipeEntity>>() {
                @Override
                public List<RecipeEntity> apply(List<RecipeCache> list) {
                    if (list == null) {
                        Intrinsics.throwParameterIsNullException("list");
                        throw null;
                    }
                    ArrayList<RecipeEntity> entities = new ArrayList<>(Extensions.collectionSizeOrDefault(list, 10));
                    for (RecipeCache it : list) {
                        entities.add(cacheMapper.mapFromCache(it));
                    }
                    return entities;
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(recipes, "recipeDatabase.userDao()\u2026  }\n                    }");
            return recipes;
        }
        // A null query returns every cached recipe.
        return getRecipes();
    }

    @Override
    public Single<Boolean> isPremium() {
        // The flag is read when isPremium is called, not on subscription. A missing key gives
        // false. observeOn moves only the delivery to the io scheduler.
        Boolean cached = recipeSharedPreferences.sharedPref.getBoolean("SHPCHD", false);
        ObjectHelper.requireNonNull(cached, "value is null");
        Single<Boolean> premium = new SingleJust<>(cached).observeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(premium, "Single.just(sharedPref.g\u2026bserveOn(Schedulers.io())");
        return premium;
    }

    @Override
    public Completable setPremium(boolean value) {
        // Nothing is written until the Completable is subscribed. Each subscription runs
        // SaveFlagTask again.
        Completable completable = Completable.defer(new SaveFlagTask(recipeSharedPreferences, value));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }

    @Override
    public Completable likeRecipe(long id) {
        // The write is deferred to subscription time via ClearRecipeFlagTask.
        Completable completable = Completable.defer(new ClearRecipeFlagTask(recipeSharedPreferences, id));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }

    @Override
    public Completable removeRecipe(long id) {
        // Writes the same "SHPKL" + id key as addRecent, but with false, so the two undo each
        // other.
        Completable completable = Completable.defer(new Callable<Completable>() {
            @Override
            public Completable call() {
                recipeSharedPreferences.sharedPref.edit().putBoolean("SHPKL" + id, false).apply();
                return Completable.complete();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }

    @Override
    public Completable addRecent(long id) {
        // Sets "SHPKL" + id to true. Every subscription repeats the write.
        Completable completable = Completable.defer(new Callable<Completable>() {
            @Override
            public Completable call() {
                recipeSharedPreferences.sharedPref.edit().putBoolean("SHPKL" + id, true).apply();
                return Completable.complete();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }
}
