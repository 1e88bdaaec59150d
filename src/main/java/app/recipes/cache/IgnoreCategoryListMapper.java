/*
 * Maps a list of inserted category ids to an already-completed Completable and drops the ids, so
 * saveCategories reports only completion or an upstream error. The static block creates one
 * stateless instance that every caller shares.
 */
package app.recipes.cache;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IgnoreCategoryListMapper<T, R> implements Function<List<Long>, Completable> {

    public static final IgnoreCategoryListMapper<Object, Object> instance;

    @Override
    public Completable apply(List<Long> it) {
        if (it != null) {
            return Completable.complete();
        } else {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
    }

    static {
        IgnoreCategoryListMapper<Object, Object> mapper = new IgnoreCategoryListMapper<>();
        instance = mapper;
    }
}
