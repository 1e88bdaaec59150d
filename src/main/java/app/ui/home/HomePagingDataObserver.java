/*
 * Receives paged recipe lists on the category-filtered path of HomeListFragment, submits each to
 * the fragment's current adapter, then re-subscribes a HomeStateObserver to the activity-scoped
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
 * Used for filtered lists. Data is submitted before state observation begins, so a restored
 * position has items to land on. Each delivery replaces the previous observer.
 */
public final class HomePagingDataObserver<T> implements Observer {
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
        viewModel.stateLiveData.observe(fragment, new HomeStateObserver<T>(this));
    }

    public HomePagingDataObserver(HomeListFragment owner, View view) {

        this.owner = owner;
        this.view = view;
    }
}
