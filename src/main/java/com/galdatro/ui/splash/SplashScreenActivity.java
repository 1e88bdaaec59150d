package com.galdatro.ui.splash;

import app.databinding.ViewIds;
import app.data.provider.ViewModelFactory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import c.a.k.h_2;
import c.z.a.a.c_2;
import c.z.a.a.d_2;

import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.home.HomeActivityEnv;

import f.a.a_2;

import g.p.c.g_2;

import java.util.HashMap;

public final class SplashScreenActivity extends h_2 implements d.a.c_2 {

    public d.a.b_2<Activity> androidInjector;

    public a_2<ViewModelFactory> viewModelFactory;

    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a.f.c.j.c_2.a(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
    }

    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onStart() {
        super.onStart();
        // titre is always the same literal as the comparison below, so the == test holds and the
        // animation branch always runs.
        String titre = "arabe";

        if (titre == "arabe") {
            // d_2.a may return null for either drawable. Every use below is guarded, and
            // setImageDrawable accepts null.
            d_2 textDrawable = d_2.a(this, R.drawable.img_splash_text);
            ((ImageView) findCachedViewById(ViewIds.splash_animation_text)).setImageDrawable(textDrawable);
            d_2 imgDrawable = d_2.a(this, R.drawable.img_splash_img);
            ((ImageView) findCachedViewById(ViewIds.splash_animation_img)).setImageDrawable(imgDrawable);

            // The image animation starts once the text animation ends, then keeps repeating
            if (textDrawable != null) {
                textDrawable.a(new StartImageAnimation(imgDrawable));
            }
            if (textDrawable != null) {
                textDrawable.start();
            }
            if (imgDrawable != null) {
                imgDrawable.a(new RepeatImageAnimation(imgDrawable));
            }
        }
        Handler handler = new Handler();
        Runnable run = new OpenHomeScreen();
        // Home opens 1000 ms after onStart whether or not the animations have finished. The
        // runnable is posted on the handler of the thread that calls onStart.
        handler.postDelayed(run, 1000);
    }


    /**
     * When the text animation ends, a(Drawable) starts the image animation. A null next animation
     * is ignored.
     */
    public static final class StartImageAnimation extends c_2 {

        public final d_2 nextAnimation;

        public StartImageAnimation(d_2 nextAnimation) {
            this.nextAnimation = nextAnimation;
        }

        @Override
        public void a(Drawable drawable) {
            d_2 nextAnimation = this.nextAnimation;
            if (nextAnimation != null) {
                nextAnimation.start();
            }
        }
    }


    /**
     * Restarts the same animation every time it ends, so the image keeps looping until the
     * activity goes away.
     */
    public static final class RepeatImageAnimation extends c_2 {
        public final d_2 animation;

        public RepeatImageAnimation(d_2 animation) {
            this.animation = animation;
        }

        @Override
        public void a(Drawable drawable) {
            // No null check is needed here because this callback is only created after imgDrawable
            // was checked for null.
            this.animation.start();
        }

    }


    private final class OpenHomeScreen implements Runnable {
        @Override
        public void run() {
            a_2<ViewModelFactory> provider = SplashScreenActivity.this.viewModelFactory;
            if (provider != null) {
                // get() is called for its effect only, and the returned factory is not used. A
                // missing provider ends in throw null before home opens.
                provider.get();
                Intent intent = new Intent(SplashScreenActivity.this, HomeActivityEnv.class);

                c.h.f.a_2.a(SplashScreenActivity.this, intent, null);
                // Finishing the splash screen means going back from home does not return to it.
                SplashScreenActivity.this.finish();
            } else {
                g_2.b("viewModelFactory");
                throw null;
            }
        }
    }


    /**
     * Returns the injected androidInjector. If it was never injected, this ends in throw null.
     */
    @Override
    public d.a.a_2<Activity> c() {
        d.a.b_2<Activity> androidInjector = this.androidInjector;
        if (androidInjector != null) {
            return androidInjector;
        }
        g_2.b("androidInjector");
        throw null;
    }

}
