package app.di;

import app.glide.l_2;
import app.glide.m;
import a.c.a.u.e_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Request manager that creates {@link AppRequestBuilder} requests and applies its options as
 * {@link AppRequestOptions}.
 */
public class AppRequestManager extends m {

    public AppRequestManager(@NonNull a.c.a.e_2 glide, @NonNull
            a.c.a.r.h_2 lifecycle, @NonNull a.c.a.r.m requestManagerTreeNode,
                             @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public l_2 b() {
      // Bitmap builders get m.l applied before they are returned.
      l_2 builder = a(Bitmap.class);
      builder.a(m.l);
      return (AppRequestBuilder) builder;
    }

    @Override
    @NonNull
    @CheckResult
    public l_2 c() {
        return (AppRequestBuilder) a(Drawable.class);
    }

    @Override
    @NonNull
    @CheckResult
    public <TranscodeType> l_2<TranscodeType> a(
            @NonNull Class<TranscodeType> clazz) {
        // Every builder this manager creates is an AppRequestBuilder, which is what lets b() and
        // c() cast the result of a.
        return new AppRequestBuilder<>(b, this, clazz, c_4);
    }

    @Override
    public void a(@NonNull e_2 toSet) {
        // Options are always stored as AppRequestOptions
        if (!(toSet instanceof AppRequestOptions)) {
            // Anything else is copied into a new AppRequestOptions before it is stored.
            toSet = new AppRequestOptions().a(toSet);
            }
        super.a(toSet);
    }
}
