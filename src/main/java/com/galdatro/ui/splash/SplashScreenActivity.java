/*
 * Shows the splash animations and then opens the Home screen after a fixed delay. onCreate injects
 * the Dagger fields and sets the layout. onStart loads two animated vector drawables into their
 * image views and chains them: the text animation starts first, and when it ends
 * StartImageAnimation starts the image animation, which RepeatImageAnimation restarts each time it
 * ends. onStart also posts OpenHomeScreen on the shared handler, and onStop removes anything
 * pending. The injected fields must be set before that runnable fires.
 */
package com.galdatro.ui.splash;

import app.data.provider.ViewModelFactory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.home.HomeActivityEnv;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SplashScreenActivity extends AppCompatActivity implements HasActivityInjector {

    /**
     * Set by AndroidInjection.inject in onCreate and returned by activityInjector().
     */
    public DispatchingAndroidInjector<Activity> androidInjector;

    /**
     * Read only by OpenHomeScreen, which throws if injection never set it.
     */
    public Provider<ViewModelFactory> viewModelFactory;

    /**
     * Id-to-view cache for findCachedViewById. A cached null counts as a miss.
     */
    public HashMap viewCache;

    /**
     * onStart posts to this one handler and onStop clears it, so both act on the same queue.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both injected fields are set before onStart can
        // post the runnable that reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    @Override
    public void onStart() {
        super.onStart();
        String titre = "arabe";

        // Both operands are the same string literal, and literals are interned, so the comparison
        // is true and the animations are set up on every onStart.
        if (titre == "arabe") {
            // AnimatedVectorDrawableCompat.create may return null for either drawable. Every use
            // below is guarded, and setImageDrawable accepts null.
            AnimatedVectorDrawableCompat textDrawable = AnimatedVectorDrawableCompat.create(this, R.drawable.img_splash_text);
            ((ImageView) findCachedViewById(R.id.splash_animation_text)).setImageDrawable(textDrawable);
            AnimatedVectorDrawableCompat imgDrawable = AnimatedVectorDrawableCompat.create(this, R.drawable.img_splash_img);
            ((ImageView) findCachedViewById(R.id.splash_animation_img)).setImageDrawable(imgDrawable);

            // The image animation starts once the text animation ends, then keeps repeating
            if (textDrawable != null) {
                // Registered only on a non-null text drawable, so a failed text load means the
                // image animation is never started.
                textDrawable.registerAnimationCallback(new StartImageAnimation(imgDrawable));
            }
            if (textDrawable != null) {
                textDrawable.start();
            }
            if (imgDrawable != null) {
                // Restarting from onAnimationEnd makes the image loop for as long as the splash is
                // visible.
                imgDrawable.registerAnimationCallback(new RepeatImageAnimation(imgDrawable));
            }
        }
        Runnable run = new OpenHomeScreen();
        // Home opens 1000 ms after onStart whether or not the animations have finished. The
        // runnable is posted on the main thread's handler.
        handler.postDelayed(run, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A splash that is left or rotated before the delay opens nothing; onStart posts again.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * When the text animation ends, onAnimationEnd(Drawable) starts the image animation. A null
     * next animation is ignored.
     */
    public static final class StartImageAnimation extends Animatable2Compat.AnimationCallback {

        /**
         * May be null, since it is whatever AnimatedVectorDrawableCompat.create returned.
         */
        public final AnimatedVectorDrawableCompat nextAnimation;

        public StartImageAnimation(AnimatedVectorDrawableCompat nextAnimation) {
            this.nextAnimation = nextAnimation;
        }

        @Override
        public void onAnimationEnd(Drawable drawable) {
            AnimatedVectorDrawableCompat nextAnimation = this.nextAnimation;
            if (nextAnimation != null) {
                nextAnimation.start();
            }
        }
    }


    public static final class RepeatImageAnimation extends Animatable2Compat.AnimationCallback {
        /**
         * Never null in practice, because onStart registers this callback only after its null
         * check on the image drawable.
         */
        public final AnimatedVectorDrawableCompat animation;

        public RepeatImageAnimation(AnimatedVectorDrawableCompat animation) {
            this.animation = animation;
        }

        @Override
        public void onAnimationEnd(Drawable drawable) {
            // Calling start from the end callback begins the next pass, which ends and calls here
            // again, and so on.
            this.animation.start();
        }

    }


    private final class OpenHomeScreen implements Runnable {
        @Override
        public void run() {
            Provider<ViewModelFactory> provider = SplashScreenActivity.this.viewModelFactory;
            if (provider != null) {
                // The provider is asked for its factory before Home is launched. A missing
                // provider throws below instead.
                provider.get();
                Intent intent = new Intent(SplashScreenActivity.this, HomeActivityEnv.class);

                ContextCompat.startActivity(SplashScreenActivity.this, intent, null);
                // Finishing removes the splash from the back stack, so pressing Back from Home
                // does not return here.
                SplashScreenActivity.this.finish();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        }
    }


    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Hands Dagger the injector set in onCreate. Before injection, the field is null and the
        // call throws.
        DispatchingAndroidInjector<Activity> androidInjector = this.androidInjector;
        if (androidInjector != null) {
            return androidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        throw null;
    }

}
