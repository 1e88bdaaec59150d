/*
 * Static access to Glide that returns the request manager as the app's own type.
 */
package app.recipes.platform.di;

import app.di.AppRequestManager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point to Glide that hands out the app's request manager (set up by
 * com.bumptech.glide.GeneratedAppGlideModuleImpl).
 */
public final class GlideApp {

    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        // Relies on GeneratedRequestManagerFactory, which always builds AppRequestManager; any
        // other manager type would make this cast throw ClassCastException.
        return (AppRequestManager) Glide.with(context);
    }
}
