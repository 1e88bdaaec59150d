package app.ui.home;

import android.graphics.drawable.Drawable;

/**
 * Restarts the animated drawable each time it ends, so it keeps looping.
 */
public final class LoopAnimationCallback extends c.z.a.a.c_2 {
    public final c.z.a.a.d_2 drawable;

    public LoopAnimationCallback(c.z.a.a.d_2 drawable) {
        super();
        this.drawable = drawable;
    }

    @Override
    public void a(Drawable drawable) {
        // Restarts the drawable given at construction, whatever drawable this callback receives.
        this.drawable.start();
    }
}
