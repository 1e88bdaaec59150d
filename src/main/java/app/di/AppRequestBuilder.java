/*
 * Glide request builder whose chaining methods return its own type, so the app's option shortcuts
 * stay available mid-chain. addListener, apply and load change this builder in place and return
 * it, while clone and listener cast what the superclass returns. dontAnimate, fitCenter,
 * circleCrop and override share one pattern. Each reuses the mutable options when they are already
 * AppRequestOptions, and otherwise copies requestOptions into a new AppRequestOptions. The change
 * is then applied and the result is stored back in requestOptions.
 */
package app.di;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public AppRequestBuilder(@NonNull Glide glide, RequestManager requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // addListener appends to any listeners already registered rather than replacing them.
        super.addListener(requestListener);
        return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public AppRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        super.apply(requestOptions);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> clone() {
        // The cast relies on the superclass clone keeping the runtime class, so a clone of an
        // AppRequestBuilder is again one.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Stores the model on this same builder and marks it as set; no copy is made.
        super.load(model);
        return this;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        RequestOptions options;
        // Existing AppRequestOptions are reused; otherwise requestOptions is wrapped in a new
        // AppRequestOptions so the result can be cast below.
        if (getMutableOptions() instanceof AppRequestOptions) {
            options = getMutableOptions();
        } else {
            options = new AppRequestOptions().apply(requestOptions);
        }
        // Setting GifOptions.DISABLE_ANIMATION to true stops animated GIFs from playing. The cast
        // holds because AppRequestOptions.set returns AppRequestOptions.
        requestOptions = (AppRequestOptions) options.set(GifOptions.DISABLE_ANIMATION, true);
        return this;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> fitCenter() {
        RequestOptions options;
        if (getMutableOptions() instanceof AppRequestOptions) {
            options = getMutableOptions();
        } else {
            options = new AppRequestOptions().apply(requestOptions);
        }
        // As in dontAnimate, options are reused or wrapped first; the fit-center options (scaled
        // to fit, scale-only) then replace requestOptions.
        requestOptions = (AppRequestOptions) options.fitCenter();
        return this;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> circleCrop() {
        if (getMutableOptions() instanceof AppRequestOptions) {
            // The same reuse-or-wrap choice as above decides which options object receives the
            // circular crop.
            requestOptions = ((AppRequestOptions) getMutableOptions()).circleCrop();
        } else {
            requestOptions = new AppRequestOptions().apply(requestOptions).circleCrop();
        }
        return this;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        if (getMutableOptions() instanceof AppRequestOptions) {
            // Fixes the decode target size, for example override(200, 200) loads at 200 by 200
            // pixels instead of the view's measured size.
            requestOptions = ((AppRequestOptions) getMutableOptions()).override(width, height);
        } else {
            requestOptions = new AppRequestOptions().apply(requestOptions).override(width, height);
        }
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Unlike addListener, listener replaces any listeners already set with this one.
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }
}
