/*
 * Supplies the category list as an Observable of domain Category objects, choosing on each call
 * between fetching from the remote search source and reading the local cache. The remote path
 * saves the fetched entities into the cache repository before passing them on. Both paths hand the
 * entity list to a CategoryListMapper, which converts each entry with this object's
 * categoryMapper. The constructor rejects null dependencies before it sets any field.
 */
package app.recipe.domain.repository;

import app.config.ApplicationConfiguration;
import app.domain.model.Category;
import app.recipe.mapper.CategoryMapper;
import app.recipe.repository.RecipeRepository;
import app.recipe.repository.SearchRepository;
import app.recipe.repository.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Reads from the remote source under the same condition as
 * RecipeRepositoryImpl.getRecipes. Keep both conditions in step.
 */
public final class CategoryRepositoryImpl implements CategoryRepository {

    public RecipeRepository cacheRepository;
    /**
     * CategoryListMapper reads this field through its owner reference while it maps each entity.
     */
    public CategoryMapper categoryMapper;
    public final SearchRepository remoteRepository;
    public UserPreferences updateRepository;
    public final ApplicationConfiguration configuration;

    @Override
    public Observable<List<Category>> getCategories() {
        Observable observable;
        String message;
        // This branch saves categories but never records the refresh time or version. Only the
        // recipe-list refresh stores them.
        if (this.updateRepository.isUpdateDue() && this.updateRepository.isNetworkConnected()
                || !Intrinsics.areEqual(this.configuration.appVersion, this.updateRepository.getStoredAppVersion())) {
            // Example: if an update is due but there is no network and the stored version equals
            // appVersion, the cache path is taken. If the stored version differs from appVersion,
            // this path is taken even when offline.
            observable = this.remoteRepository.searchCategories(this.configuration.env).flatMap(new Function() {
                @Override
                public Object apply(Object it) {
                    // A null list throws NullPointerException naming it.
                    List entities = (List) it;
                    if (entities == null) {
                        Intrinsics.checkParameterIsNotNull(entities, "it");
                        throw null;
                    }
                    // The list is emitted only after the saveCategories result completes, so
                    // mapping starts once the entities have been handed to the cache.
                    return CategoryRepositoryImpl.this.cacheRepository.saveCategories(entities).andThen(Observable.just(entities));
                }
            }).map(new CategoryListMapper(0, this));
            message = "remoteRepository.getAllC\u2026  }\n                    }";
        } else {
            // Cached categories are served with mapping as the only change.
            observable = this.cacheRepository.getCategories().map(new CategoryListMapper(1, this));
            message = "cacheRepository.getAllCa\u2026  }\n                    }";
        }
        // Throws if the chosen observable is null, using the message set by the branch that built
        // it.
        Intrinsics.checkExpressionValueIsNotNull(observable, message);
        return observable;
    }

    /**
     * All five dependencies must be non-null; a null one throws NullPointerException naming it.
     */
    public CategoryRepositoryImpl(SearchRepository remoteRepository, RecipeRepository cacheRepository,
                                  UserPreferences updateRepository, CategoryMapper categoryMapper, ApplicationConfiguration configuration) {
        if (remoteRepository == null) {
            Intrinsics.checkParameterIsNotNull(remoteRepository, "remoteRepository");
            throw null;
        }
        if (cacheRepository == null) {
            Intrinsics.checkParameterIsNotNull(cacheRepository, "cacheRepository");
            throw null;
        }
        if (updateRepository == null) {
            Intrinsics.checkParameterIsNotNull(updateRepository, "updateRepository");
            throw null;
        }
        if (categoryMapper == null) {
            Intrinsics.checkParameterIsNotNull(categoryMapper, "categoryMapper");
            throw null;
        }
        if (configuration == null) {
            Intrinsics.checkParameterIsNotNull(configuration, "configuration");
            throw null;
        }
        // Fields are assigned only after all five checks pass.
        this.remoteRepository = remoteRepository;
        this.cacheRepository = cacheRepository;
        this.updateRepository = updateRepository;
        this.categoryMapper = categoryMapper;
        this.configuration = configuration;
    }
}
