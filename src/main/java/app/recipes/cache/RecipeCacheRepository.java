/*
 * Stores and serves recipes and categories through a Room database, and keeps the liked, recent
 * and cached flags in SettingsPrefs rather than in the tables. The save methods insert rows one by
 * one, each in its own transaction, and report only completion or error. The read methods build
 * RxRoom flowables that run their query again whenever the named table changes. Recipe reads then
 * copy the preference flags onto every row before cacheMapper turns it into a RecipeEntity. Write
 * methods return deferred work that touches storage only on subscription, except markRecent, which
 * writes at once.
 */
package app.recipes.cache;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.cache.dao.CategoryDaoImpl;
import app.cache.dao.CategoryListCallable;
import app.cache.dao.RecipeCallable;
import app.cache.dao.RecipeDaoImpl;
import app.cache.dao.RecipeListCallable;
import app.cache.dao.RecipeSearchCallable;
import app.cache.mapper.CacheMarker;
import app.cache.mapper.RecipeCacheMapper;
import app.cache.model.CategoryCache;
import app.cache.model.RecipeCache;
import app.cache.prefs.ClearRecipeFlagTask;
import app.cache.prefs.SaveFlagTask;
import app.cache.prefs.SettingsPrefs;
import app.recipe.model.CategoryEntity;
import app.recipe.model.RecipeEntity;
import app.recipe.repository.RecipeRepository;
import app.core.android.util.DimensUtil;

import com.galdatro.cache.db.RecipeDatabase;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecipeCacheRepository implements RecipeRepository {
    /**
     * Source of the DAOs. Each method casts them to their Impl classes to reach the underlying
     * database and insertion adapters directly.
     */
    public final RecipeDatabase recipeDatabase;
    /**
     * Holds the liked, recent and cached flags. Recipe reads consult it for every row, so a flag
     * change here appears only in the next emission of a read stream.
     */
    public final SettingsPrefs recipeSharedPreferences;
    public final RecipeCacheMapper cacheMapper;
    public final CacheMarker cacheMarker;

    /**
     * Each argument is checked in order, and the first null one throws before any field is
     * assigned.
     */
    public RecipeCacheRepository(RecipeDatabase recipeDatabase,
                                 SettingsPrefs recipeSharedPreferences,
                                 RecipeCacheMapper cacheMapper,
                                 CacheMarker cacheMarker) {
        if (recipeDatabase == null) {
            Intrinsics.checkParameterIsNotNull(recipeDatabase, "recipeDatabase");
            throw null;
        }
        if (recipeSharedPreferences == null) {
            Intrinsics.checkParameterIsNotNull(recipeSharedPreferences, "recipeSharedPreferences");
            throw null;
        }
        if (cacheMapper == null) {
            Intrinsics.checkParameterIsNotNull(cacheMapper, "cacheMapper");
            throw null;
        }
        if (cacheMarker == null) {
            Intrinsics.checkParameterIsNotNull(cacheMarker, "cacheMapperCategory");
            throw null;
        }
        this.recipeDatabase = recipeDatabase;
        this.recipeSharedPreferences = recipeSharedPreferences;
        this.cacheMapper = cacheMapper;
        this.cacheMarker = cacheMarker;
    }

    @Override
    public Completable saveRecipes(List<RecipeEntity> recipeEntities) {
        Observable<List<Long>> ids = Observable.just(recipeEntities).map(new Function<List<RecipeEntity>, List<Long>>() {
            @Override
            public List<Long> apply(List<RecipeEntity> list) {
                if (list == null) {
                    Intrinsics.checkParameterIsNotNull(list, "list");
                    throw null;
                }
                // The ids are collected in the same order as the entities, one per inserted row.
                ArrayList<Long> insertedIds = new ArrayList<>(list.size());
                for (RecipeEntity entity : list) {
                    // The DAO is fetched on every pass. The cast exposes __db and the insertion
                    // adapter, so the insert and its transaction can be driven by hand.
                    RecipeDaoImpl recipeDao = (RecipeDaoImpl) recipeDatabase.getRecipeDao();
                    if (entity == null) {
                        Intrinsics.checkParameterIsNotNull(entity, "entity");
                        throw null;
                    }
                    // The third argument stores DimensUtil.normalize of the name next to the raw
                    // name, and searchRecipes matches against both columns.
                    RecipeCache cache = new RecipeCache(entity.id, entity.recipeName,
                            DimensUtil.normalize(entity.recipeName), entity.imagePreview, entity.prepareTime,
                            entity.cookTime, entity.serves, entity.summary, entity.ingredients,
                            entity.directions, entity.isLiked, entity.isRecent, entity.category);
                    // Each entity gets its own transaction. If entity 3 of 5 fails, entities 1 and
                    // 2 stay committed, the failing row is rolled back, the loop stops and the
                    // error goes downstream.
                    recipeDao.__db.beginTransaction();
                    long insertedId;
                    try {
                        insertedId = recipeDao.__insertionAdapterOfRecipeCache.insertAndReturnId(cache);
                        // Marking success before endTransaction is what commits the row. If
                        // insertAndReturnId throws, this step is skipped and endTransaction rolls
                        // the row back.
                        recipeDao.__db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        // Sits in finally so the transaction is ended whether the insert succeeded
                        // or not.
                        recipeDao.__db.endTransaction();
                    }
                    insertedIds.add(insertedId);
                }
                return insertedIds;
            }
        });
        // The inserted ids are discarded. Each list maps to an already-completed Completable, so
        // only completion or an insert error reaches the caller.
        // The flag write runs only after every insert has succeeded. Its own subscription is
        // detached, so its errors never reach this Completable. Insert errors are printed and
        // still passed on to the subscriber.
        Completable saved = ids.flatMapCompletable(IgnoreRecipeListMapper.instance).doOnComplete(new Action() {
            @Override
            public final void run() {
                // This also runs for an empty list: the map emits an empty id list, the stream
                // completes, and SaveFlagTask is still given true.
                Completable saveFlag = Completable.defer(new SaveFlagTask(recipeSharedPreferences, true));
                Intrinsics.checkExpressionValueIsNotNull(saveFlag, "Completable.defer {\n    \u2026able.complete()\n        }");
                // The deferred write only runs once subscribed
                saveFlag.subscribe();
            }
        }).doOnError(LogErrorConsumer.instance);
        Intrinsics.checkExpressionValueIsNotNull(saved, "Observable.just(recipeEn\u2026Trace()\n                }");
        return saved;
    }

    /**
     * Uses the same per-row insert pattern as saveRecipes, but completion sets no flag and errors
     * are passed on without being printed.
     */
    @Override
    public Completable saveCategories(List<CategoryEntity> categories) {
        Observable<List<Long>> ids = Observable.just(categories).map(new Function<List<CategoryEntity>, List<Long>>() {
            @Override
            public List<Long> apply(List<CategoryEntity> it) {
                if (it == null) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    throw null;
                }
                ArrayList<Long> insertedIds = new ArrayList<>(it.size());
                for (CategoryEntity entity : it) {
                    CategoryDaoImpl categoryDao = (CategoryDaoImpl) recipeDatabase.getCategoryDao();
                    if (entity == null) {
                        Intrinsics.checkParameterIsNotNull(entity, "entity");
                        throw null;
                    }
                    // CategoryCache takes the name first, then the id, then the image.
                    CategoryCache cache = new CategoryCache(entity.name, entity.id, entity.image);
                    categoryDao.__db.beginTransaction();
                    long insertedId;
                    try {
                        insertedId = categoryDao.__insertionAdapterOfCategoryCache.insertAndReturnId(cache);
                        categoryDao.__db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        categoryDao.__db.endTransaction();
                    }
                    insertedIds.add(insertedId);
                }
                return insertedIds;
            }
        });
        // The ids are dropped. The result completes once every category is inserted, or fails at
        // the first insert error with the earlier rows kept.
        Completable saved = ids.flatMapCompletable(IgnoreCategoryListMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(saved, "Observable.just(it)\n    \u2026plete()\n                }");
        return saved;
    }

    @Override
    public Observable<List<CategoryEntity>> getCategories() {
        CategoryDaoImpl categoryDao = (CategoryDaoImpl) recipeDatabase.getCategoryDao();
        // The query object is acquired once per call and reused each time the flowable runs it
        // again.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CategoryCache", 0);
        // RxRoom runs the query again and emits a fresh list whenever the CategoryCache table is
        // invalidated, for example after saveCategories inserts rows.
        Flowable<List<CategoryCache>> flowable = RxRoom.createFlowable(categoryDao.__db, new String[]{"CategoryCache"},
                new CategoryListCallable(categoryDao, query));
        // fromPublisher turns the Flowable into an Observable to match the repository's return
        // type, so backpressure is no longer applied.
        Observable<List<CategoryEntity>> categories = Observable.fromPublisher(flowable).map(new Function<List<CategoryCache>, List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> apply(List<CategoryCache> it) {
                if (it == null) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    throw null;
                }
                ArrayList<CategoryEntity> entities = new ArrayList<>(it.size());
                for (CategoryCache cache : it) {
                    if (cache == null) {
                        Intrinsics.checkParameterIsNotNull(cache, "cache");
                        throw null;
                    }
                    // Each row becomes one entity in the same order, and the img field feeds the
                    // third constructor argument.
                    entities.add(new CategoryEntity(cache.name, cache.id, cache.img));
                }
                return entities;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(categories, "recipeDatabase.userDaoCa\u2026      }\n                }");
        return categories;
    }

    /**
     * Unlike the other writes, this is not deferred. The key, such as "SHPRCNT42" for id 42, is
     * set in memory at once, and apply saves it to disk in the background.
     */
    @Override
    public void markRecent(long id) {
        recipeSharedPreferences.prefs.edit().putBoolean("SHPRCNT" + id, true).apply();
    }

    @Override
    public Observable<List<RecipeEntity>> getRecipes() {
        RecipeDaoImpl recipeDao = (RecipeDaoImpl) recipeDatabase.getRecipeDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recipeCache", 0);
        // Only recipeCache is observed, so liking, unliking or marking a recipe recent does not
        // make this stream emit again. New flag values appear with the next table change.
        Flowable<List<RecipeCache>> flowable = RxRoom.createFlowable(recipeDao.__db, new String[]{"recipeCache"},
                new RecipeListCallable(recipeDao, query));
        // A flatMap to a single-item Observable acts as a map here: the same list, with its flags
        // rewritten, is emitted once for each database emission.
        Observable<List<RecipeEntity>> recipes = Observable.fromPublisher(flowable).flatMap(new Function<List<RecipeCache>, Observable<List<RecipeCache>>>() {
            @Override
            public Observable<List<RecipeCache>> apply(List<RecipeCache> it) {
                if (it == null) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    throw null;
                }
                for (RecipeCache recipe : it) {
                    // Both flags are replaced from preferences on every emission. This overrides
                    // the isLiked and isRecent values that saveRecipes stored in the row.
                    recipe.favorite = recipeSharedPreferences.isLiked(recipe.id);
                    recipe.isRecent = recipeSharedPreferences.isRecent(recipe.id);
                }
                return Observable.just(it);
            }
        }).map(new Function<List<RecipeCache>, List<RecipeEntity>>() {
            @Override
            public List<RecipeEntity> apply(List<RecipeCache> it) {
                if (it == null) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    throw null;
                }
                ArrayList<RecipeEntity> entities = new ArrayList<>(it.size());
                for (RecipeCache recipe : it) {
                    // Mapping keeps the list order, so entity i comes from row i.
                    entities.add(cacheMapper.toRecipe(recipe));
                }
                return entities;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(recipes, "recipeDatabase.userDao()\u2026      }\n                }");
        return recipes;
    }

    @Override
    public Observable<RecipeEntity> getRecipe(long id) {
        RecipeDaoImpl recipeDao = (RecipeDaoImpl) recipeDatabase.getRecipeDao();
        // The 1 tells Room that the query has one argument slot.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recipeCache WHERE id = (?)", 1);
        // The binding index starts at 1 and matches the single ? in the query.
        query.bindLong(1, id);
        // The query runs again on any recipeCache change, not only on changes to this id.
        Flowable<RecipeCache> flowable = RxRoom.createFlowable(recipeDao.__db, new String[]{"recipeCache"},
                new RecipeCallable(recipeDao, query));
        Observable<RecipeEntity> recipe = Observable.fromPublisher(flowable).flatMap(new Function<RecipeCache, Observable<RecipeCache>>() {
            @Override
            public Observable<RecipeCache> apply(RecipeCache it) {
                if (it == null) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    throw null;
                }
                // The flags are copied on the same way as in getRecipes, so a preference change
                // alone does not cause a new emission.
                it.favorite = recipeSharedPreferences.isLiked(it.id);
                it.isRecent = recipeSharedPreferences.isRecent(it.id);
                return Observable.just(it);
            }
        }).map(new Function<RecipeCache, RecipeEntity>() {
            @Override
            public RecipeEntity apply(RecipeCache it) {
                if (it == null) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    throw null;
                }
                return cacheMapper.toRecipe(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(recipe, "recipeDatabase.userDao()\u2026ity(it)\n                }");
        return recipe;
    }

    @Override
    public Observable<List<RecipeEntity>> searchRecipes(String query) {
        // A null query skips the search and returns the full getRecipes stream.
        if (query != null) {
            RecipeDaoImpl recipeDao = (RecipeDaoImpl) recipeDatabase.getRecipeDao();
            // Each placeholder is wrapped in % on both sides, so "pie" becomes '%pie%' and matches
            // any name containing it in either column. An empty query becomes '%%' and matches
            // every row with a non-null name. A % or _ inside the query is not escaped and acts as
            // a wildcard.
            RoomSQLiteQuery searchQuery = RoomSQLiteQuery.acquire("SELECT * FROM recipeCache where recipeName like '%' ||(?) || '%' or normalizedName like '%' ||(?) || '%'",
                    2);
            // The same text is bound to both placeholders, one for each name column.
            searchQuery.bindString(1, query);
            searchQuery.bindString(2, query);
            Flowable<List<RecipeCache>> flowable = RxRoom.createFlowable(recipeDao.__db, new String[]{"recipeCache"},
                    new RecipeSearchCallable(recipeDao, searchQuery));
            Observable<List<RecipeEntity>> recipes = Observable.fromPublisher(flowable).flatMap(new Function<List<RecipeCache>, Observable<List<RecipeCache>>>() {
                @Override
                public Observable<List<RecipeCache>> apply(List<RecipeCache> list) {
                    if (list == null) {
                        Intrinsics.checkParameterIsNotNull(list, "list");
                        throw null;
                    }
                    // The flags are copied onto each matched row the same way as in getRecipes
                    // before mapping.
                    for (RecipeCache recipe : list) {
                        recipe.favorite = recipeSharedPreferences.isLiked(recipe.id);
                        recipe.isRecent = recipeSharedPreferences.isRecent(recipe.id);
                    }
                    return Observable.just(list);
                }
            }).map(new Function<List<RecipeCache>, List<RecipeEntity>>() {
                @Override
                public List<RecipeEntity> apply(List<RecipeCache> list) {
                    if (list == null) {
                        Intrinsics.checkParameterIsNotNull(list, "list");
                        throw null;
                    }
                    ArrayList<RecipeEntity> entities = new ArrayList<>(list.size());
                    for (RecipeCache recipe : list) {
                        entities.add(cacheMapper.toRecipe(recipe));
                    }
                    return entities;
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(recipes, "recipeDatabase.userDao()\u2026  }\n                    }");
            return recipes;
        }
        return getRecipes();
    }

    @Override
    public Single<Boolean> isCached() {
        // The flag is read when isCached is called, not on subscription. A missing key gives
        // false. observeOn moves only the delivery to the io scheduler.
        Boolean cached = recipeSharedPreferences.prefs.getBoolean("SHPCHD", false);
        Single<Boolean> single = Single.just(cached).observeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(sharedPref.g\u2026bserveOn(Schedulers.io())");
        return single;
    }

    @Override
    public Completable setCached(boolean value) {
        // Nothing is written until subscription, and each subscription writes again through
        // SaveFlagTask.
        Completable completable = Completable.defer(new SaveFlagTask(recipeSharedPreferences, value));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }

    @Override
    public Completable clearRecent(long id) {
        // The recent flag for this id is cleared only when the returned Completable is subscribed.
        Completable completable = Completable.defer(new ClearRecipeFlagTask(recipeSharedPreferences, id));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }

    @Override
    public Completable unlikeRecipe(long id) {
        // Writes the same "SHPKL" + id key as likeRecipe, but with false, so the two undo each
        // other.
        Completable completable = Completable.defer(new Callable<Completable>() {
            @Override
            public Completable call() {
                // For id 7 this sets "SHPKL7". apply updates memory at once and writes to disk in
                // the background, so the Completable completes without waiting for the disk write.
                recipeSharedPreferences.prefs.edit().putBoolean("SHPKL" + id, false).apply();
                return Completable.complete();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }

    @Override
    public Completable likeRecipe(long id) {
        Completable completable = Completable.defer(new Callable<Completable>() {
            @Override
            public Completable call() {
                // Each subscription repeats the same write of true, so subscribing twice leaves
                // the same state as once.
                recipeSharedPreferences.prefs.edit().putBoolean("SHPKL" + id, true).apply();
                return Completable.complete();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }
}
