/*
 * RxJava BiFunction that compares a remote and a local recipe list by size alone, exposed as one
 * shared instance.
 */
package app.recipe.domain.repository;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewRecipesFilter<T1, T2, R> implements BiFunction {

    public final static NewRecipesFilter instance = new NewRecipesFilter();

    // returns the remote recipes beyond the size of the local list
    @Override
    public Object apply(Object remote, Object local) {
        List remoteRecipes = (List) remote;
        List localRecipes = (List) local;
        if (remoteRecipes == null) {
            Intrinsics.checkParameterIsNotNull(remoteRecipes, "remote");
            throw null;
        } else if (localRecipes != null) {
            // With 5 remote and 3 local recipes, diffCount is 2 and the result is a view of remote
            // positions 3 and 4, backed by the remote list. Equal or shorter remote lists give a
            // new empty list.
            int diffCount = remoteRecipes.size() - localRecipes.size();
            return diffCount > 0 ? remoteRecipes.subList(localRecipes.size(), remoteRecipes.size()) : new ArrayList();
        } else {
            Intrinsics.checkParameterIsNotNull(localRecipes, "local");
            throw null;
        }
    }
}
