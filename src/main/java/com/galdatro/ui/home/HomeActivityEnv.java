/*
 * Extends the main activity to log analytics, run a consent check and show an interstitial ad on
 * some returns to the recipe list. onCreate wires three things in order. First, a navigation
 * listener counts detail visits and, on the list screen, posts a delayed interstitial attempt.
 * Second, a consent check's callback starts watching premium status. Third, a cache-state observer
 * starts the same watch when the state is ONLINE_CACHED. detailVisitCount is the state the two
 * destinations share.
 */
package com.galdatro.ui.home;

import app.consent.AdHelper;
import app.consent.AdRequestHelper;
import app.consent.ConsentManager;
import app.home.MainActivity;
import app.home.PremiumStatusObserver;
import app.recipe.state.CacheState;

import com.google.android.gms.ads.InterstitialAd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class HomeActivityEnv extends MainActivity {
    public ConsentManager consentManager;
    public FirebaseAnalytics analytics;
    public AdHelper adManager;
    public HashMap cachedViews;
    /**
     * Starts at 1, so the first list return that passes the multiple-of-four test comes after
     * three detail visits (1→2→3→4); the count stays at 4 until the next detail visit, so list
     * returns before then pass too.
     */
    public int detailVisitCount = 1;

    public HomeActivityEnv() {
    }

    /**
     * Registers a PremiumStatusObserver on the premium LiveData with env as lifecycle owner; it is
     * called from both the consent callback and the cache-state observer.
     */
    public static final void observeConsent(HomeActivityEnv env) {
        env.getApplicationViewModel().isPremiumLiveData.observe(env, new PremiumStatusObserver(env));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        // The nav host with id navigation must already be in the layout set up by super.onCreate.
        Navigation.findNavController(this, R.id.navigation).addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                CharSequence label = destination.getLabel();
                // Intrinsics.areEqual tolerates a null label, which then matches neither branch.
                if (Intrinsics.areEqual(label, "DetailFragment")) {
                    HomeActivityEnv.this.detailVisitCount++;
                } else if (Intrinsics.areEqual(label, "MainListFragment")) {
                    // On every fourth return to the list, show the interstitial or load it
                    if (HomeActivityEnv.this.detailVisitCount % 4 == 0
                            && Intrinsics.areEqual((Boolean) HomeActivityEnv.this.getApplicationViewModel().isPremiumLiveData.getValue(), false)) {
                        (new Handler(Looper.getMainLooper())).postDelayed((new Runnable() {
                            // Runs one second after posting and reads adManager only then; if
                            // adManager is not an AdRequestHelper the cast throws
                            // ClassCastException.
                            @Override
                            public final void run() {
                                // loadPending stays true when interstitialAd is null or when
                                // loadAd() runs; only the show() path clears it.
                                AdRequestHelper helper = (AdRequestHelper) adManager;
                                helper.loadPending = true;
                                InterstitialAd interstitialAd = helper.interstitialAd;
                                if (interstitialAd != null) {
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                        helper.loadPending = false;
                                    } else {
                                        // An ad that exists but has not finished loading is not
                                        // shown on this return; loadAd() is called on the helper
                                        // instead.
                                        helper.loadAd();
                                    }
                                }
                            }
                        }), 1000L);
                    }
                }

            }
        });
        // consentManager is used without a null check, so it must be assigned before onCreate
        // runs; the lambda returns Unit.INSTANCE as a Kotlin function returning Unit.
        consentManager.verifyConsentIfNeeded(this, () -> {
            observeConsent(HomeActivityEnv.this);
            return Unit.INSTANCE;
        });
        this.getApplicationViewModel().cacheStatusLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                CacheState state = (CacheState) value;
                // Matches the constant, so reordering CacheState's constants cannot change what
                // triggers this.
                if (state != null && state.ordinal() == CacheState.ONLINE_CACHED.ordinal()) {
                    observeConsent(HomeActivityEnv.this);
                }

            }
        });
    }

    @Override
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            // An activity lookup needs no root check; a null result is stored, but get() then
            // returns null again, so the next call repeats findViewById.
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
