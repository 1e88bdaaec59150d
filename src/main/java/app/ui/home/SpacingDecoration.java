/*
 * Pads grid items from one 8 dp spacing: every item gets it below, only adapter position 0 gets it
 * above, and the left and right sides follow a seven-position cycle that halves one side for some
 * positions.
 */
package app.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.core.android.util.DimensUtil;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkParameterIsNotNull(outRect, "outRect");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            throw null;
        }

        // Uses the stored recycler, not parent. A view with no adapter position yields NO_POSITION
        // (-1), and -1 % 7 is -1, which falls to the default with full spacing on both sides.
        int pos = recyclerView.getChildAdapterPosition(view);
        int spacing = DimensUtil.dpToPx(8);

        outRect.top = pos == 0 ? spacing : 0;
        outRect.bottom = spacing;

        // Horizontal spacing follows a pattern that repeats every seven items
        switch( pos % 7 ) {
            default:
                outRect.left = spacing;
                outRect.right = spacing;
                break;

            case 1:
            case 4:
            case 6:
                outRect.right = spacing / 2;
                outRect.left = spacing;
                break;

            case 2:
            case 3:
            case 5:
                outRect.left = spacing / 2;
                outRect.right = spacing;
                break;
        }
    }

    public SpacingDecoration(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }
}
