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

/**
 * Recipe list reached from CategoriesFragment. It opens details through its own navigation action.
 */
public final class FilteredRecipeList extends HomeListFragment {
    public HashMap viewCache2;

    @Override
    public void onFavoriteClick(final int position, @NotNull ImageView imageView, final long recipeId) {
        String format1 = "Item %d is clicked";
        Object[] args = new Object[1];
        args[0] = position;
        Timber.d(format1, args);
        FragmentNavigator.Extras extras = null;

        // Navigation happens only when the image has a non-empty transition name. Otherwise the
        // click does nothing.
        CharSequence transitionName = ViewCompat.getTransitionName(imageView);
        if (transitionName != null) {
            CharSequence it = transitionName;
            if (!(it.length() == 0)) {
                extras = new FragmentNavigator.Extras.Builder().addSharedElement(imageView, transitionName.toString()).build();
            }
        }

        if (extras != null) {
            // Recorded only when navigation actually happens.
            pendingPosition = position;
            NavController navController = NavHostFragment.findNavController(this);
            Bundle b = new Bundle();
            b.putLong("recipeId",recipeId);
            // The position is sent as a long under "adaptedPosition".
            b.putLong("adaptedPosition",(long)position);
            navController.navigate(R.id.action_HomeListFragmentFiltered_to_detailFragment, b, null, extras);
        }

    }

    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }

        View view = (View)this.viewCache2.get(viewId);
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(viewId);
            this.viewCache2.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing keeps views from the destroyed layout from being returned once a new one is
        // inflated.
        super.onDestroyView();
        if (this.viewCache2 != null) {
            this.viewCache2.clear();
        }

    }

    @Override
    public void clearViewCache() {
        if (this.viewCache2 != null) {
            this.viewCache2.clear();
        }

    }
}
