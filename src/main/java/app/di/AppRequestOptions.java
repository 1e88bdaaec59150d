/*
 * Glide request options subclass whose overrides return AppRequestOptions, so option chains keep
 * the type that AppRequestBuilder and AppRequestManager cast to. Every override delegates to
 * RequestOptions and then either casts the result or, for lock, returns this. The casts hold while
 * the superclass methods return this object or a clone of it, since a clone keeps the
 * AppRequestOptions class.
 */
package app.di;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public RequestOptions autoClone() {
        // After autoClone, later changes act on a copy once the options are locked, instead of
        // failing on the locked object.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions lock() {
        // Sets the locked flag on this object and returns it.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions onlyRetrieveFromCache(boolean flag) {
        // With flag true, the load uses only the memory and disk caches and fails rather than
        // fetching from the source.
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy decides what is written to and read from the disk cache, for example
        // DiskCacheStrategy.NONE skips it entirely.
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions priority(@NonNull Priority priority) {
        // Priority orders this load against other pending loads.
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public <T> RequestOptions set(@NonNull Option<T> option,
                                      @NonNull T value) {
        // Values are keyed by Option, so setting the same option twice keeps only the later value.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // The downsample strategy decides how large images are scaled down while decoding.
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public RequestOptions signature(@NonNull Key signature) {
        // The signature is mixed into cache keys, so changing it makes earlier cached results
        // miss.
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public final AppRequestOptions apply(@NonNull RequestOptions other) {
        // Copies the options that other has set onto this object, and options left unset in other
        // keep their current values here.
        return (AppRequestOptions) super.apply(other);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions skipMemoryCache(boolean skip) {
        // With skip true, this load's result stays out of the memory cache.
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public final AppRequestOptions override(int overrideWidth, int overrideHeight) {
        // Width and height are target sizes in pixels for the decoded resource.
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public RequestOptions transform(@NonNull Transformation transformation) {
        // super.transform requires the transformation, so this form always passes true.
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions decode(@NonNull Class type) {
        // Sets the resource class the load decodes to, for example Bitmap.class.
        return (AppRequestOptions) super.decode(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    public RequestOptions clone() {
        // The copy is separate, so later changes to it leave this object's options untouched.
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public RequestOptions optionalCenterCrop() {
        // Pairs CENTER_OUTSIDE with a new CenterCrop transformation object on every call.
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions optionalCenterInside() {
        // The optional form applies center-inside only where a transformation exists for the
        // resource type, instead of failing for other types.
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    public RequestOptions optionalFitCenter() {
        // The scale-only flag is set on the object that the transform returned, which is not
        // necessarily this.
        return (AppRequestOptions) super.optionalFitCenter();
    }
}
