package app.ui.home;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;

import c.p.r;

/**
 * Restores the saved layout-manager state for the filtered list, skipping quietly if the list or
 * its layout manager is absent.
 */
public final class HomeStateObserver<T> implements r {
    public final HomePagingDataObserver owner;

    @Override
    public void a(Object value) {
        Parcelable state = (Parcelable) value;
        RecyclerView recyclerView = (RecyclerView)owner.view.findViewById(ViewIds.recycler_view);
        if(recyclerView != null) {
            RecyclerView.m layoutManager = recyclerView.getLayoutManager();
            if(layoutManager != null) {
                layoutManager.a(state);
            }
        }
    }

    public HomeStateObserver(HomePagingDataObserver owner) {
        this.owner = owner;
    }
}
