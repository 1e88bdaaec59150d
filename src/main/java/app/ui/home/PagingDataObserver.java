package app.ui.home;

import android.view.View;

import app.recipe.ui.RecipeListViewModel;

import c.p.r;
import c.u.i_2;
import c.u.j_2;

import g.p.c.g_2;

/**
 * Hands each paged list to the adapter first, then watches stateLiveData, so the saved position is
 * applied after items exist. Every delivery adds another state observer.
 */
public final class PagingDataObserver<T> implements r {
    public final HomeListFragment owner;
    public final View view;

    @Override
    public void a(Object value) {
        i_2 pagedList = (i_2) value;
        j_2 adapter = owner.homeListAdapter;
        if(adapter == null) {
            g_2.b("homeListAdapter");
            throw null;
        }
        adapter.a(pagedList);
        HomeListFragment fragment = owner;
        RecipeListViewModel viewModel = fragment.allRecipeViewModel;
        if (viewModel == null) {
            g_2.b("allRecipeViewModel");
            throw null;
        }
        viewModel.stateLiveData.a(fragment, new PagingStateObserver<T>(this));
    }

    public PagingDataObserver(HomeListFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
