/*
 * Handles clicks on the recent-recipe list of HomeListFragment by navigating to the detail screen
 * with a shared-element transition. It also keeps a by-id view cache that is emptied after the
 * view is destroyed. The inherited pendingPosition records the clicked item before navigation.
 */
package com.galdatro.ui.home.list;

import app.ui.home.HomeListFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.tunisian_groupe.tunisianrecipe.R;

import timber.log.Timber;

import java.util.HashMap;

public final class HomeRecentListFragment extends HomeListFragment {
    public HashMap cachedViews;

    public HomeRecentListFragment() {
    }

    @Override
    public void onRecipeClick(int adapterPosition, ImageView iconImage, long recipeId) {
        Object[] args = new Object[]{adapterPosition};
        Timber.d("Item %d is clicked", args);
        String transitionName = ViewCompat.getTransitionName(iconImage);
        FragmentNavigator.Extras extras;
        if (transitionName != null) {
            // An empty transition name is treated like null: no extras are built, so the click
            // does not navigate.
            if (transitionName.length() == 0) {
                extras = null;
            } else {
                extras = new FragmentNavigator.Extras.Builder().addSharedElement(iconImage, transitionName).build();
            }
        } else {
            extras = null;
        }

        if (extras != null) {
            // Set only when navigation follows, before navigate() is called.
            pendingPosition = adapterPosition;
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putLong("recipeId", recipeId);
            // The int position is widened and stored as a long under adaptedPosition.
            bundle.putLong("adaptedPosition", adapterPosition);
            navController.navigate(R.id.action_mainListFragment_to_detailFragment, bundle, null, extras);
        }

    }

    @Override
    public View findCachedView(int id) {
        // The map is created on first lookup and only cleared by clearViewCache(), never set back
        // to null; a null from findViewById is stored, yet get() then returns null, so the next
        // call looks again.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            // When getView() is null, null is returned without caching, so a later call retries.
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after super.onDestroyView(), so later lookups query getView() afresh.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }
}
