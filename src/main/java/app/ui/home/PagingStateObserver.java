package app.ui.home;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;

import c.p.r;

/**
 * Applies a saved layout-manager state to the list. It does nothing when the view has no list or
 * no layout manager.
 */
public final class PagingStateObserver<T> implements r {
    public final PagingDataObserver owner;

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

    public PagingStateObserver(PagingDataObserver owner) {
        this.owner = owner;
    }
}
