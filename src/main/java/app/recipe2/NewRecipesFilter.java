package app.recipe2;

import g.p.c.g_2;

import java.util.ArrayList;
import java.util.List;

public final class NewRecipesFilter<T1, T2, R> implements e.a.u.b_2 {

    public final static NewRecipesFilter instance = new NewRecipesFilter();

    // returns the remote recipes beyond the size of the local list
    @Override
    public Object a(Object remote, Object local) {
        // Matches by position only. Example: remote size 12 and local size 9 give remote items 9
        // to 11. A remote size equal to or below the local size gives a new empty list.
        List remoteRecipes = (List) remote;
        List localRecipes = (List) local;
        if (remoteRecipes == null) {
            g_2.a("remote");
            throw null;
        } else if (localRecipes != null) {
            int diffCount = ((List) remote).size() - ((List) local).size();
            // The non-empty result is a subList view backed by the remote list.
            return diffCount > 0 ? ((List) remote).subList(((List) local).size(), ((List) remote).size()) : new ArrayList();
        } else {
            g_2.a("local");
            throw null;
        }
    }
}
