package app.di;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Request manager that creates {@link AppRequestBuilder} requests and applies its options as
 * {@link AppRequestOptions}.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull
            Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode,
                             @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Bitmap> asBitmap() {
      // Bitmap builders get the bitmap decode options applied before they are returned.
      return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) as(Drawable.class);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public <TranscodeType> AppRequestBuilder<TranscodeType> as(
            @NonNull Class<TranscodeType> clazz) {
        // Every builder this manager creates is an AppRequestBuilder, which is what lets asBitmap()
        // and asDrawable() cast the result of as.
        return new AppRequestBuilder<>(glide, this, clazz, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options are always stored as AppRequestOptions
        if (!(toSet instanceof AppRequestOptions)) {
            // Anything else is copied into a new AppRequestOptions before it is stored.
            toSet = new AppRequestOptions().apply(toSet);
            }
        super.setRequestOptions(toSet);
    }
}
