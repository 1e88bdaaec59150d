package app.recipe2;

import app.config.ApplicationConfiguration;
import app.recipe.domain.repository.CategoryRepository;
import app.domain.model.Category;
import app.recipe.mapper.CategoryMapper;
import app.recipes.data.repository.source.CacheRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;

import e.a.l_2;

import g.p.c.g_2;

import java.util.List;

/**
 * Reads from the remote source under the same condition as
 * RecipeRepositoryImpl.getFavoriteRecipes. Keep both conditions in step.
 */
public final class CategoryRepositoryImpl implements CategoryRepository {

    public CacheRepository cacheRepository;
    public CategoryMapper categoryMapper;
    public final SearchRepository remoteRepository;
    public UserPreferences updateRepository;
    public final ApplicationConfiguration configuration;

    @Override
    public l_2<List<Category>> getCategories() {
        l_2 provideResult;
        String message;
        // This branch saves categories but never records the refresh time or version. Only the
        // favorite-recipes refresh stores them.
        if (this.updateRepository.isFirstLaunch() && this.updateRepository.isNotificationsEnabled()
                || !g_2.a((Object) this.configuration.appVersion, (Object) this.updateRepository.getUserToken())) {
            provideResult = this.remoteRepository.getAllCategories(this.configuration.env).a(new e.a.u.d_2() {
                @Override
                public Object a(Object it) {
                    List entities = (List) it;
                    if (entities == null) {
                        g_2.a("it");
                        throw null;
                    }
                    return CategoryRepositoryImpl.this.cacheRepository.saveCategories(entities).a(l_2.a(entities));
                }
            }).b(new CategoryListMapper(0, this));
            message = "remoteRepository.getAllC\u2026  }\n                    }";
        } else {
            // Cached categories are served with mapping as the only change.
            provideResult = this.cacheRepository.getAllCategories().b(new CategoryListMapper(1, this));
            message = "cacheRepository.getAllCa\u2026  }\n                    }";
        }
        g_2.a(provideResult, message);
        return provideResult;
    }

    /**
     * All five dependencies must be non-null; a null one throws NullPointerException naming it.
     */
    public CategoryRepositoryImpl(SearchRepository remoteRepository, CacheRepository cacheRepository,
                                  UserPreferences updateRepository, CategoryMapper categoryMapper, ApplicationConfiguration configuration) {
        if (remoteRepository == null) {
            g_2.a("remoteRepository");
            throw null;
        }
        if (cacheRepository == null) {
            g_2.a("cacheRepository");
            throw null;
        }
        if (updateRepository == null) {
            g_2.a("updateRepository");
            throw null;
        }
        if (categoryMapper == null) {
            g_2.a("categoryMapper");
            throw null;
        }
        if (configuration == null) {
            g_2.a("configuration");
            throw null;
        }
        this.remoteRepository = remoteRepository;
        this.cacheRepository = cacheRepository;
        this.updateRepository = updateRepository;
        this.categoryMapper = categoryMapper;
        this.configuration = configuration;
    }
}
