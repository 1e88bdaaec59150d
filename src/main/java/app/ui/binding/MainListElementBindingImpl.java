/*
 * Switches a list item between a loading state and a content state from a single Boolean.
 * setLoading stores the value, raises bit 1 of mDirtyFlags and requests a rebind. When bit 1 or 2
 * is set, executeBindings takes and clears the flags under the object lock. It then passes
 * isLoading to ViewUtilsKt.setVisible for the shimmer container, and the negation to the five
 * placeholder views (title, subtitle, icon, badge and action). The image and root layout views are
 * left unchanged here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.view.ViewUtilsKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.tunisian_groupe.tunisianrecipe.R;

public class MainListElementBindingImpl extends MainListElementBinding {
    public static final SparseIntArray sViewsWithIds;
    // Flag 1 marks a new loading state, flag 2 a full rebind.
    public long mDirtyFlags = -1L;

    public MainListElementBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine views: indexes 0 to 6 are found by tag, and 7 and 8 by id (root and image).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private MainListElementBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[5], (MaterialCardView) bindings[0], (ShimmerFrameLayout) bindings[1], (ConstraintLayout) bindings[7]);
        this.placeholderIcon.setTag(null);
        this.placeholderTitle.setTag(null);
        this.placeholderBadge.setTag(null);
        this.placeholderAction.setTag(null);
        this.placeholderSubtitle.setTag(null);
        this.card.setTag(null);
        this.shimmerContainer.setTag(null);
        setRootTag(view);
        MainListElementBindingImpl mainListElementBindingImpl = this;
        synchronized (mainListElementBindingImpl) {
            // Bit 2 makes the first pass apply visibility for a null flag, which is read as not
            // loading.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MainListElementBindingImpl mainListElementBindingImpl = this;
        synchronized (mainListElementBindingImpl) {
            dirtyFlags = mainListElementBindingImpl.mDirtyFlags;
            mainListElementBindingImpl.mDirtyFlags = 0L;
        }
        Boolean loading = this.mLoading;
        long loadingChanged = dirtyFlags & 3L;
        boolean contentVisible = false;
        boolean isLoading;
        if (loadingChanged != 0L) {
            // Null is read as false, so an item whose flag was never set gets the content state.
            if (loading == null) {
                isLoading = false;
            } else {
                isLoading = loading;
            }
            Boolean notLoading = !isLoading;
            if (notLoading != null) {
                contentVisible = notLoading;
            }
        } else {
            isLoading = false;
        }
        // Example: after setLoading(true) the flags are 1, isLoading is true and contentVisible is
        // false. The shimmer therefore receives true and each placeholder receives false.
        if (loadingChanged != 0L) {
            ViewUtilsKt.setVisible(this.placeholderIcon, contentVisible);
            ViewUtilsKt.setVisible(this.placeholderTitle, contentVisible);
            ViewUtilsKt.setVisible(this.placeholderBadge, contentVisible);
            ViewUtilsKt.setVisible(this.placeholderAction, contentVisible);
            ViewUtilsKt.setVisible(this.placeholderSubtitle, contentVisible);
            ViewUtilsKt.setVisible(this.shimmerContainer, isLoading);
        }
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        MainListElementBindingImpl mainListElementBindingImpl = this;
        synchronized (mainListElementBindingImpl) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property listeners before queuing the rebind that applies the new visibility.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        MainListElementBindingImpl mainListElementBindingImpl = this;
        synchronized (mainListElementBindingImpl) {
            // This stays true from setLoading until the pass that applies it has cleared the
            // flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        MainListElementBindingImpl.sViewsWithIds.put(R.id.root, 7);
        MainListElementBindingImpl.sViewsWithIds.put(R.id.image, 8);
    }
}
