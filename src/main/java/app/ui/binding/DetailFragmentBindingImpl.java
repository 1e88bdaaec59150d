/*
 * Binds a RecipeView to the detail_fragment layout and passes it on to the binding of the
 * detail_fragment_content layout included inside the scroll view. setDetail stores the recipe,
 * raises bit 1 of mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the object lock. If bit 1 or 2 is set, it hands the recipe to the included binding,
 * and in every case it runs that child's own pending bindings. hasPendingBindings reports work
 * pending at either level.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipe.model.RecipeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tunisian_groupe.tunisianrecipe.R;

public class DetailFragmentBindingImpl extends DetailFragmentBinding {
    /**
     * Says that the view at index 1 includes detail_fragment_content, whose binding is stored at
     * index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Flag 1 marks a new detail, flag 2 a full rebind.
    public long mDirtyFlags = -1L;
    public final DetailFragmentContentBinding includedContent;

    public DetailFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Walks the view tree once and gathers the seven bound objects into an array, using the
        // index tables built in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DetailFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes 0 and 1 are views found by their layout tags; indexes 3 to 6 are found by their
        // ids.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[3], (CollapsingToolbarLayout) bindings[4], (FloatingActionButton) bindings[6], (ImageView) bindings[5], (NestedScrollView) bindings[1], (CoordinatorLayout) bindings[0]);
        this.includedContent = (DetailFragmentContentBinding) bindings[2];
        if (this.includedContent != null) {
            setContainedBinding(this.includedContent);
        }
        // Clears the binding tags that were used to find these two views during mapping.
        this.scrollView.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        // Sets bit 2 on both bindings so the first pass writes every value, even if setDetail is
        // never called.
        this.refreshBindings();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        DetailFragmentBindingImpl detailFragmentBindingImpl = this;
        synchronized (detailFragmentBindingImpl) {
            dirtyFlags = detailFragmentBindingImpl.mDirtyFlags;
            detailFragmentBindingImpl.mDirtyFlags = 0L;
        }
        RecipeView recipeView = this.mDetail;
        // Either bit 1 or bit 2 triggers the hand-off. Right after construction the flags are 2,
        // and 2 & 3 = 2, so a null detail is still passed down.
        long detailChanged = dirtyFlags & 3L;
        DetailFragmentContentBinding detailFragmentContentBinding;
        if (detailChanged != 0L) {
            detailFragmentContentBinding = this.includedContent;
            detailFragmentContentBinding.setDetail(recipeView);
        }
        detailFragmentContentBinding = this.includedContent;
        // Runs even when nothing changed at this level, so work queued directly on the child is
        // flushed in the same pass.
        executeBindingsOn(detailFragmentContentBinding);
    }

    public void refreshBindings() {
        DetailFragmentBindingImpl detailFragmentBindingImpl = this;
        synchronized (detailFragmentBindingImpl) {
            detailFragmentBindingImpl.mDirtyFlags = 2L;
        }
        DetailFragmentContentBindingImpl detailFragmentContentBindingImpl = (DetailFragmentContentBindingImpl) this.includedContent;
        synchronized (detailFragmentContentBindingImpl) {
            detailFragmentContentBindingImpl.mDirtyFlags = 2L;
        }
        detailFragmentContentBindingImpl.requestRebind();
        super.requestRebind();
    }

    @Override
    public void setDetail(RecipeView recipeView) {
        this.mDetail = recipeView;
        DetailFragmentBindingImpl detailFragmentBindingImpl = this;
        synchronized (detailFragmentBindingImpl) {
            // Setting the bit under the lock means a concurrent executeBindings either consumes it
            // now or leaves it for the next pass.
            detailFragmentBindingImpl.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        DetailFragmentBindingImpl detailFragmentBindingImpl = this;
        synchronized (detailFragmentBindingImpl) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work queued on the included binding counts as pending here too.
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        SparseIntArray viewsWithIds;
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] layouts = new String[]{"detail_fragment_content"};
        sIncludes.layouts[1] = layouts;
        sIncludes.indexes[1] = new int[]{2};
        sIncludes.layoutIds[1] = new int[]{R.layout.detail_fragment_content};
        sViewsWithIds = viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.favbnt, 6);
    }
}
