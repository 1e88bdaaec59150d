/*
 * Spaces search result rows by 16 dp on the left, right and bottom, and adds the same gap above
 * only the first row, so neighbouring rows are separated by one gap rather than two.
 */
package app.search;

import app.core.android.util.DimensUtil;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gets -1 here and so no top gap.
        int pos = recyclerView.getChildAdapterPosition(view);
        int spacing = DimensUtil.dpToPx(16);
        outRect.top = pos == 0 ? spacing : 0;
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }

    public ResultSpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
