/*
 * Receives paged recipe lists on the unfiltered "all" path of HomeListFragment, submits each to
 * the fragment's current adapter, then re-subscribes a PagingStateObserver to the activity-scoped
 * stateLiveData.
 */
package app.ui.home;

import android.view.View;

import app.recipe.ui.RecipeListViewModel;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each paged list to the adapter first, then watches stateLiveData, so the saved position is
 * applied after items exist. Every delivery replaces the state observer.
 */
public final class PagingDataObserver<T> implements Observer {
    /**
     * Adapter and view model are read from the fragment at each delivery, so a new adapter from a
     * rebuilt view is the one used.
     */
    public final HomeListFragment owner;
    public final View view;

    @Override
    public void onChanged(Object value) {
        PagedList pagedList = (PagedList) value;
        PagedListAdapter adapter = owner.homeListAdapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeListAdapter");
            throw null;
        }
        adapter.submitList(pagedList);
        HomeListFragment fragment = owner;
        RecipeListViewModel viewModel = fragment.allRecipeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecipeViewModel");
            throw null;
        }
        // removeObservers drops every stateLiveData observer registered with the fragment as
        // owner, the previous delivery's included. The new one then receives the current saved
        // state once the fragment is started.
        viewModel.stateLiveData.removeObservers(fragment);
        viewModel.stateLiveData.observe(fragment, new PagingStateObserver<T>(this));
    }

    public PagingDataObserver(HomeListFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
