package a.c.a;

import app.di.AppGlideModule;

import android.content.Context;
import android.util.Log;

public final class b_2 extends a_2 {
  
  public final AppGlideModule a = new AppGlideModule();

  public b_2() {
    // The message is only written when the "Glide" tag is loggable at DEBUG.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.galdatro.ui.injection.RecipeGlideModule");
    }
  }

  /**
   * Leaves builder untouched. a is final and assigned at construction, so the throw is not
   * expected to run.
   */
  @Override
  public void a(Context context, f_2 builder) {
    // Only checks that the app module is set
    if (a == null) {
      throw null;
    }
  }

  @Override
  public void a(Context context, e_2 glide, j_2 registry) {
    // Passes all three arguments unchanged to the app module.
    a.a(context, glide, registry);
  }

}
