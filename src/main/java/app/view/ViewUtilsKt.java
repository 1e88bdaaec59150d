package app.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final void setVisible(View view, boolean visible) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        // A hidden view is GONE, so it takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
