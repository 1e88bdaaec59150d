/*
 * saveRecipes uses this with flatMapCompletable: each emitted id list becomes an already-completed
 * Completable, so the ids are dropped and only completion or an upstream error remains. The static
 * block creates one instance that every caller shares.
 */
package app.recipes.cache;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IgnoreRecipeListMapper<T, R> implements Function<List<Long>, Completable> {
    public static final IgnoreRecipeListMapper<Object, Object> instance;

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
        IgnoreRecipeListMapper<Object, Object> mapper = new IgnoreRecipeListMapper<>();
        instance = mapper;
    }
}
