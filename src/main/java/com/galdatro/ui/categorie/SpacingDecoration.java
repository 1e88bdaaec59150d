/*
 * Item decoration that pads the rows of a list by a fixed dp amount, converted to pixels on each
 * call.
 */
package com.galdatro.ui.categorie;

import app.core.android.util.DimensUtil;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
	public final RecyclerView recyclerView;

	// 8dp around every item; only the first item also gets top spacing.
	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
	                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		// The position comes from the RecyclerView given at construction, not from parent. A view
		// without an adapter position gets -1 and so no top spacing. Adjacent items end up 8dp
		// apart, since only the bottom offset lies between them.
		int itemPosition = this.recyclerView.getChildAdapterPosition(view);
		int spacing = DimensUtil.dpToPx( 8);
		outRect.top = itemPosition == 0 ? spacing : 0;
		outRect.bottom = spacing;
		outRect.left = spacing;
		outRect.right = spacing;
	}

	public SpacingDecoration(@NonNull RecyclerView recyclerView) {
		super();
		this.recyclerView = recyclerView;
	}
}
