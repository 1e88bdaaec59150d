package app.recipe2;

import app.config.ApplicationConfiguration;
import app.recipe.domain.repository.CategoryRepository;
import app.recipes.data.contract.RecipeRepository;
import app.domain.model.Recipe;
import app.recipe.model.RecipeEntity;
import app.recipe.mapper.RecipeMapper;
import app.recipes.data.repository.source.CacheRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;

import e.a.l_2;
import e.a.p;

import g.p.c.g_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Combines the remote source with the local cache. Every read returns cached or freshly saved
 * entities mapped to Recipe.
 */
public final class RecipeRepositoryImpl implements RecipeRepository {

    public ApplicationConfiguration configuration;
    public CategoryRepository categoriesRepository;
    public RecipeMapper recipeMapper;
    public CacheRepository cacheRepository;
    public final SearchRepository remoteRepository;
    public UserPreferences updateRepository;

    @Override
    public p<Boolean> observeRecipeSync() {
        return this.cacheRepository.isPremium();
    }

    @Override
    public l_2<List<Recipe>> searchRecipes(String query) {
        // Search runs only against the cache. Each entity is mapped with recipeMapper.
        l_2 observable = this.cacheRepository.findRecipes(query).b(new e.a.u.d_2() {
            @Override
            public Object a(Object it) {
                Iterable entities = (List) it;
                if (entities == null) {
                    g_2.a("it");
                    throw null;
                }
                ArrayList recipes = new ArrayList<>(a.f.c.j.c_2.a(entities, 10));
                for (RecipeEntity entity : (Iterable<RecipeEntity>) entities) {
                    recipes.add(recipeMapper.fromEntity(entity));
                }
                return recipes;
            }
        });
        g_2.a(observable, "cacheRepository.findReci\u2026      }\n                }");
        return observable;
    }

    @Override
    public e.a.b_2 saveFavorite(long id) {
        return this.cacheRepository.likeRecipe(id);
    }

    @Override
    public l_2<List<Recipe>> getFavoriteRecipes() {
        l_2 observable;
        String message;
        // refresh from the remote source on first launch with notifications enabled or after a version change
        if (this.updateRepository.isFirstLaunch() && this.updateRepository.isNotificationsEnabled()
                || !g_2.a((Object) this.configuration.appVersion, (Object) this.updateRepository.getUserToken())) {
            // The zip also waits for categories, so they are fetched and cached before recipes are
            // stored. If categories fail or emit nothing, no recipes are saved.
            l_2 zipped = l_2.a(this.remoteRepository.searchRecipes(this.configuration.env), this.categoriesRepository.getCategories(), RemoteRecipesSelector.instance).a(new e.a.u.d_2() {
                @Override
                public Object a(Object it) {
                    List entities = (List) it;
                    if (entities == null) {
                        g_2.a("it");
                        throw null;
                    }
                    // Saves the recipes and sets the premium flag to true, then re-emits the same
                    // list once both complete.
                    e.a.b_2 saveRecipes = RecipeRepositoryImpl.this.cacheRepository.saveRecipes(entities);
                    e.a.b_2 setPremium = RecipeRepositoryImpl.this.cacheRepository.setPremium(true);
                    if (saveRecipes == null) {
                        throw null;
                    }
                    e.a.v.b.b_2.a(setPremium, "other is null");
                    e.a.d_2[] sources = {saveRecipes, setPremium};
                    e.a.v.b.b_2.a(sources, "sources is null");
                    return a.f.c.j.c_2.a(new e.a.v.e.a.a_2(sources)).a(l_2.a(entities));
                }
            });
            ErrorLogger errorLogger = ErrorLogger.defaultInstance;
            e.a.u.c_2<Object> onNext = e.a.v.b.a_2.c;
            e.a.u.a_2 emptyAction = e.a.v.b.a_2.b;
            // ErrorLogger only prints the stack trace of a failure.
            l_2 logged = zipped.a(onNext, errorLogger, emptyAction, emptyAction);
            // Records the current time in milliseconds and the configured appVersion in
            // preferences.
            e.a.u.a_2 storeUpdate = new e.a.u.a_2() {
                @Override
                public final void run() {
                    UserPreferences preferences = RecipeRepositoryImpl.this.updateRepository;
                    Calendar instance = Calendar.getInstance();
                    g_2.a(instance, "Calendar.getInstance()");
                    preferences.putRecipeNote(instance.getTimeInMillis(), RecipeRepositoryImpl.this.configuration.appVersion);
                }
            };
            e.a.u.c_2<Object> ignore = e.a.v.b.a_2.c;
            observable = logged.a(ignore, ignore, storeUpdate, e.a.v.b.a_2.b).b(new EntityListMapper(0, this));
            message = "Observable.zip(\n        \u2026  }\n                    }";
        } else {
            // Otherwise serves everything from the cache without touching the remote source.
            l_2<List<RecipeEntity>> recipes = this.cacheRepository.getAllRecipes();
            ErrorLogger errorLogger = ErrorLogger.alternateInstance;
            if (recipes == null) {
                throw null;
            }
            e.a.u.c_2<Object> onNext = e.a.v.b.a_2.c;
            e.a.u.a_2 emptyAction = e.a.v.b.a_2.b;
            observable = recipes.a(onNext, errorLogger, emptyAction, emptyAction).b(new EntityListMapper(1, this));
            message = "cacheRepository.getAllRe\u2026  }\n                    }";
        }
        g_2.a(observable, message);
        return observable;

    }

    @Override
    public l_2<List<Recipe>> getAllRecipes() {
        // The result holds only recipes new to the cache, not the full list, and is observed on
        // the io scheduler.
        l_2 observeOn = l_2.a(this.remoteRepository.searchRecipes(this.configuration.env), this.cacheRepository.getAllRecipes(), NewRecipesFilter.instance).a(new e.a.u.d_2() {
            @Override
            public Object a(Object it) {
                List entities = (List) it;
                if (entities == null) {
                    g_2.a("it");
                    throw null;
                }
                l_2 result;
                // Each new id is evicted one at a time before the batch save. An empty list skips
                // both steps and emits the empty list.
                if (!entities.isEmpty()) {
                    for (RecipeEntity entity : (List<RecipeEntity>) entities) {
                        cacheRepository.evictRecipe(entity.id);
                    }
                    result = cacheRepository.saveRecipes(entities).a(l_2.a(entities));
                } else {
                    result = l_2.a(entities);
                }
                return result;
            }
        }).b(new e.a.u.d_2() {
            @Override
            public Object a(Object it) {
                Iterable list = (List) it;
                if (list == null) {
                    g_2.a("list");
                    throw null;
                }
                ArrayList recipes = new ArrayList<>(a.f.c.j.c_2.a(list, 10));
                for (RecipeEntity entity : (Iterable<RecipeEntity>) list) {
                    recipes.add(recipeMapper.fromEntity(entity));
                }
                return recipes;
            }
        }).a(e.a.x.a_2.c);
        g_2.a(observeOn, "Observable.zip(remoteRep\u2026bserveOn(Schedulers.io())");
        return observeOn;

    }

    @Override
    public e.a.b_2 deleteRecipe(long id) {
        return this.cacheRepository.addRecent(id);
    }

    @Override
    public l_2<Recipe> getRecipe(long id) {
        l_2 observable = this.cacheRepository.getRecipe(id).b(new e.a.u.d_2() {
            @Override
            public Object a(Object it) {
                RecipeEntity entity = (RecipeEntity) it;
                if (entity == null) {
                    g_2.a("it");
                    throw null;
                }
                return recipeMapper.fromEntity(entity);
            }
        });
        g_2.a(observable, "cacheRepository.getRecip\u2026.fromEntity(it)\n        }");
        return observable;
    }

    @Override
    public e.a.b_2 removeFavorite(long id) {
        return this.cacheRepository.removeRecipe(id);
    }

    /**
     * All six dependencies are required. A null one throws NullPointerException naming it, with
     * configuration reported as applicationConfiguration.
     */
    public RecipeRepositoryImpl(RecipeMapper recipeMapper, CacheRepository cacheRepository,
                                SearchRepository remoteRepository, UserPreferences updateRepository,
                                CategoryRepository categoriesRepository, ApplicationConfiguration configuration) {
        if (recipeMapper == null) {
            g_2.a("recipeMapper");
            throw null;
        }
        if (cacheRepository == null) {
            g_2.a("cacheRepository");
            throw null;
        }
        if (remoteRepository == null) {
            g_2.a("remoteRepository");
            throw null;
        }
        if (updateRepository == null) {
            g_2.a("updateRepository");
            throw null;
        }
        if (categoriesRepository == null) {
            g_2.a("categoriesRepository");
            throw null;
        }
        if (configuration == null) {
            g_2.a("applicationConfiguration");
            throw null;
        }
        this.recipeMapper = recipeMapper;
        this.cacheRepository = cacheRepository;
        this.remoteRepository = remoteRepository;
        this.updateRepository = updateRepository;
        this.categoriesRepository = categoriesRepository;
        this.configuration = configuration;
    }
}
