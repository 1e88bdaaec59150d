/*
 * Keeps an animated vector drawable running by restarting the one given at construction whenever
 * an animation run ends.
 */
package app.ui.home;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Restarts the animated drawable each time it ends, so it keeps looping.
 */
public final class LoopAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat drawable;

    public LoopAnimationCallback(AnimatedVectorDrawableCompat drawable) {
        super();
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // Restarts the stored drawable and ignores the argument. The callback stays registered, so
        // each end triggers another start.
        this.drawable.start();
    }
}
