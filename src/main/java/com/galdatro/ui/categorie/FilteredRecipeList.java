/*
 * Recipe list fragment that opens a recipe's detail screen with a shared-element image transition
 * and keeps a cache of child views looked up by id. findCachedView fills the cache lazily, and it
 * is emptied when the view is destroyed or clearViewCache is called.
 */
package com.galdatro.ui.categorie;

import app.ui.home.HomeListFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.tunisian_groupe.tunisianrecipe.R;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import java.util.HashMap;

public final class FilteredRecipeList extends HomeListFragment {
    public HashMap cachedViews;

    @Override
    public void onRecipeClick(final int position, @NotNull ImageView imageView, final long recipeId) {
        String format = "Item %d is clicked";
        Object[] args = new Object[1];
        args[0] = position;
        Timber.d(format, args);
        FragmentNavigator.Extras extras = null;

        // Extras are built only when the image has a non-empty transition name. Otherwise extras
        // stays null, and the click only logs.
        CharSequence transitionName = ViewCompat.getTransitionName(imageView);
        if (transitionName != null) {
            CharSequence name = transitionName;
            if (!(name.length() == 0)) {
                extras = new FragmentNavigator.Extras.Builder().addSharedElement(imageView, transitionName.toString()).build();
            }
        }

        if (extras != null) {
            // pendingPosition is set before navigating, and the position is passed again as a long
            // under adaptedPosition.
            pendingPosition = position;
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putLong("recipeId",recipeId);
            bundle.putLong("adaptedPosition",position);
            navController.navigate(R.id.action_HomeListFragmentFiltered_to_detailFragment, bundle, null, extras);
        }

    }

    @Override
    public View findCachedView(int viewId) {
        // Results are cached by view id. A null from findViewById is stored too, but get then
        // returns null, so the lookup repeats next time. With no view, nothing is cached and null
        // is returned.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(viewId);
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so lookups after the view is recreated don't return views from the destroyed
        // hierarchy.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }
}
