/*
 * Applies a saved layout manager state from stateLiveData to the recycler view found inside the
 * view that its PagingDataObserver captured.
 */
package app.ui.home;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.tunisian_groupe.tunisianrecipe.R;

public final class PagingStateObserver<T> implements Observer {
    public final PagingDataObserver owner;

    @Override
    public void onChanged(Object value) {
        Parcelable state = (Parcelable) value;
        RecyclerView recyclerView = (RecyclerView)owner.view.findViewById(R.id.recycler_view);
        // A missing recycler or layout manager skips the restore without error.
        if(recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager != null) {
                layoutManager.onRestoreInstanceState(state);
            }

        }
    }

    public PagingStateObserver(PagingDataObserver owner) {
        this.owner = owner;
    }
}
