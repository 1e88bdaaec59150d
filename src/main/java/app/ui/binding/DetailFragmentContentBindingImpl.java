/*
 * Fills the text views of detail_fragment_content from a RecipeView. setDetail stores the recipe,
 * raises bit 1 of mDirtyFlags and requests a rebind. executeBindings takes and clears the flags
 * under the object lock. If bit 1 or 2 was set, it reads six recipe fields and puts placeholder
 * text in place of missing times. It also turns missing ingredients or directions into empty
 * strings, parses those two as HTML, and writes all six views. The constructor sets bit 2, so the
 * first pass writes every view even if no recipe has been given.
 */
package app.ui.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.recipe.model.RecipeView;

import com.google.android.gms.ads.AdView;
import com.tunisian_groupe.tunisianrecipe.R;

public class DetailFragmentContentBindingImpl extends DetailFragmentContentBinding {
    /**
     * Maps views found by id to indexes 7 to 16; indexes 0 to 6 are the views found by their
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // Flag 1 marks a new detail, flag 2 a full rebind.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public DetailFragmentContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Collects all seventeen bound views in one walk of the view tree.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private DetailFragmentContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AdView) bindings[11], (AdView) bindings[14], (CardView) bindings[12], (CardView) bindings[15], (CardView) bindings[7], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[5], (AppCompatImageView) bindings[8], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[1]);
        // Clears the binding tags that found these seven views during mapping.
        this.summary.setTag(null);
        this.directions.setTag(null);
        this.ingredients.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cookTime.setTag(null);
        this.prepTime.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        DetailFragmentContentBindingImpl detailFragmentContentBindingImpl = this;
        synchronized (detailFragmentContentBindingImpl) {
            // Bit 2 makes the first executeBindings write every view using the null-recipe
            // defaults.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        DetailFragmentContentBindingImpl detailFragmentContentBindingImpl = this;
        synchronized (detailFragmentContentBindingImpl) {
            dirtyFlags = detailFragmentContentBindingImpl.mDirtyFlags;
            detailFragmentContentBindingImpl.mDirtyFlags = 0L;
        }
        // The recipe is read after the flags are cleared. A setDetail that arrives during this
        // pass therefore sets bit 1 again and causes another pass.
        RecipeView recipeView = this.mDetail;
        // This is nonzero for a new recipe (bit 1), a full refresh (bit 2) or both. Zero means the
        // views already show the current recipe, and nothing is written.
        long detailChanged = dirtyFlags & 3L;
        String prepTimeText = null;
        String prepareTime;
        String summaryText;
        String cookTimeValue;
        String recipeName;
        String ingredientsText;
        String directionsText;
        boolean prepareTimeMissing;
        boolean cookTimeMissing;
        boolean ingredientsMissing;
        boolean directionsMissing;
        if (detailChanged != 0L) {
            // A null recipe is treated as if every field were missing.
            if (recipeView != null) {
                prepareTime = recipeView.prepareTime;
                summaryText = recipeView.summary;
                cookTimeValue = recipeView.cookTime;
                recipeName = recipeView.recipeName;
                ingredientsText = recipeView.ingredients;
                directionsText = recipeView.directions;
            } else {
                directionsText = null;
                ingredientsText = null;
                prepareTime = null;
                summaryText = null;
                cookTimeValue = null;
                recipeName = null;
            }
            // Only null counts as missing; an empty string is passed through and shows as blank.
            prepareTimeMissing = prepareTime == null;
            cookTimeMissing = cookTimeValue == null;
            ingredientsMissing = ingredientsText == null;
            directionsMissing = directionsText == null;
            if (detailChanged != 0L) {
                dirtyFlags |= prepareTimeMissing ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= cookTimeMissing ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= ingredientsMissing ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= directionsMissing ? 32L : 16L;
            }
        } else {
            directionsText = null;
            ingredientsText = null;
            prepareTime = null;
            summaryText = null;
            cookTimeValue = null;
            recipeName = null;
            directionsMissing = false;
            prepareTimeMissing = false;
            cookTimeMissing = false;
            ingredientsMissing = false;
        }
        long bindingsDue = dirtyFlags & 3L;
        String cookTimeText;
        Spanned ingredientsHtml;
        Spanned directionsHtml;
        if (bindingsDue != 0L) {
            // Missing ingredients or directions become an empty string before HTML parsing, so
            // those views end up blank.
            String ingredientsSource = ingredientsMissing ? "" : ingredientsText;
            String directionsSource = directionsMissing ? "" : directionsText;
            // Example: with prepareTime null and cookTime "20 min", the prepTime view shows the
            // time_empty string and the cookTime view shows 20 min.
            prepTimeText = prepareTimeMissing ? this.prepTime.getResources().getString(R.string.time_empty) : prepareTime;
            cookTimeText = cookTimeMissing ? this.cookTime.getResources().getString(R.string.time_empty) : cookTimeValue;
            // The text is parsed as HTML, so tags such as br or b become line breaks and styling,
            // while plain newlines collapse and do not produce line breaks.
            ingredientsHtml = Html.fromHtml(ingredientsSource);
            directionsHtml = Html.fromHtml(directionsSource);
        } else {
            directionsHtml = null;
            cookTimeText = null;
            ingredientsHtml = null;
        }
        if (bindingsDue != 0L) {
            // Summary and title have no fallback, so a null value leaves them empty.
            TextViewBindingAdapter.setText(this.summary, summaryText);
            TextViewBindingAdapter.setText(this.directions, directionsHtml);
            TextViewBindingAdapter.setText(this.ingredients, ingredientsHtml);
            TextViewBindingAdapter.setText(this.cookTime, cookTimeText);
            TextViewBindingAdapter.setText(this.prepTime, prepTimeText);
            TextViewBindingAdapter.setText(this.title, recipeName);
        }
    }

    @Override
    public void setDetail(RecipeView recipeView) {
        this.mDetail = recipeView;
        DetailFragmentContentBindingImpl detailFragmentContentBindingImpl = this;
        synchronized (detailFragmentContentBindingImpl) {
            // Setting the bit under the lock means an executeBindings running at the same time
            // either picks it up or leaves it for the following pass.
            this.mDirtyFlags |= 1L;
        }
        // Notifies property listeners before queuing the rebind that copies the recipe into the
        // views.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        DetailFragmentContentBindingImpl detailFragmentContentBindingImpl = this;
        synchronized (detailFragmentContentBindingImpl) {
            // Nonzero flags mean a rebind has been queued but has not yet run.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.cardView3, 7);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.share, 8);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.timep, 9);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.timec, 10);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.adView, 11);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.cardView, 12);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.ingred, 13);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.adView1, 14);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.cardView2, 15);
        DetailFragmentContentBindingImpl.sViewsWithIds.put(R.id.direct, 16);
    }
}
