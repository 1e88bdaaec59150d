/*
 * Glide's app module entry point: it owns one ImageLoaderModule, forwards component registration
 * to it, excludes no library modules, and supplies the factory that makes every request manager an
 * AppRequestManager.
 */
package com.bumptech.glide;

import app.di.ImageLoaderModule;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Set;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  
  /**
   * Created with this object and used by registerComponents.
   */
  public final ImageLoaderModule appGlideModule = new ImageLoaderModule();

  public GeneratedAppGlideModuleImpl() {
    // The message is only written when the "Glide" tag is loggable at DEBUG.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.galdatro.ui.injection.RecipeGlideModule");
    }
  }

  /**
   * Leaves builder untouched. appGlideModule is final and assigned at construction, so the throw
   * is not expected to run.
   */
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // Only checks that the app module is set
    if (appGlideModule == null) {
      throw null;
    }
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Passes all three arguments unchanged to the app module.
    appGlideModule.registerComponents(context, glide, registry);
  }

  /**
   * An empty set means no discovered library module is skipped.
   */
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  /**
   * A new factory on each call; its build method is what yields AppRequestManager objects.
   */
  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }

}
