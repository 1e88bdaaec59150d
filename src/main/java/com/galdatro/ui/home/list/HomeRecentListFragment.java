package com.galdatro.ui.home.list;

import app.ui.home.HomeListFragment;

import b.a.a.b.a_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import c.h.l.m;

import com.tunisian_groupe.tunisianrecipe.R;

import g.d_2;

import java.util.HashMap;

public final class HomeRecentListFragment extends HomeListFragment {
    public HashMap cachedViews;

    public HomeRecentListFragment() {
    }

    @Override
    public void onFavoriteClick(int adaptedPosition, ImageView iconImage, long recipeId) {
        Object[] args = new Object[]{adaptedPosition};
        l.a.a_2.d.b("Item %d is clicked", args);
        String transitionName = m.n(iconImage);
        c.t.r.a_2.c_2 extras;
        if (transitionName != null) {
            // Unlike the favourites list, an empty transition name is treated like null: there is
            // no navigation, and pendingPosition stays as it was.
            if (transitionName.length() == 0) {
                extras = null;
            } else {
                extras = a_2.a(new d_2[]{new d_2(iconImage, transitionName)});
            }
        } else {
            extras = null;
        }

        if (extras != null) {
            pendingPosition = adaptedPosition;
            c.t.e_2 navController = a_2.a(this);
            Bundle bundle = new Bundle();
            bundle.putLong("recipeId", recipeId);
            // Stored as a long, so readers must use getLong.
            bundle.putLong("adaptedPosition", adaptedPosition);
            navController.a(R.id.action_mainListFragment_to_detailFragment, bundle, null, extras);
        }

    }

    @Override
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            // When J is null, null is returned without caching, so a later call retries.
            View viewById = this.J;
            if (viewById == null) {
                return null;
            }

            view = viewById.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void y() {
        super.y();
        // Clears cached views after super.y(), so later lookups query J afresh.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }
}
