/*
 * Glide app module that lets Glide load images from Firebase Storage. registerComponents appends a
 * loader factory that maps StorageReference models to InputStream data. As a result, a
 * StorageReference can be passed to load() and decoded like any other stream.
 */
package app.di;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class ImageLoaderModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The three checks run in order, so when several arguments are null, the first one checked
        // is the one reported.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        if (glide == null) {
            Intrinsics.checkParameterIsNotNull(glide, "glide");
            throw null;
        }
        if (registry == null) {
            Intrinsics.checkParameterIsNotNull(registry, "registry");
            throw null;
        }
        // Each null argument is rejected before registration; only the StorageReference to
        // InputStream mapping is registered.
        registry.append(StorageReference.class, InputStream.class,
                new FirebaseImageLoader.Factory());
    }
}
