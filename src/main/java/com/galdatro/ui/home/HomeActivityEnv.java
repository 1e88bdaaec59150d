package com.galdatro.ui.home;

import app.consent.AdHelper;
import app.consent.AdRequestHelper;
import app.consent.ConsentManager;
import app.home.MainActivity;
import app.home.PremiumStatusObserver;
import app.recipe.state.CacheState;

import a.f.b.a.a.h_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import b.a.a.b.a_2;

import c.p.r;
import c.t.e_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;

import g.j_2;
import g.p.c.g_2;

import java.util.HashMap;

public final class HomeActivityEnv extends MainActivity {
    public ConsentManager consentManager;
    public FirebaseAnalytics analytics;
    public AdHelper adManager;
    public HashMap cachedViews;
    /**
     * Starts at 1 and only grows; each DetailFragment destination adds one.
     */
    public int detailVisitCount = 1;

    public HomeActivityEnv() {
    }

    /**
     * Each call registers a new PremiumStatusObserver. Both the consent callback and cache state
     * ordinal 2 call it, so more than one may be attached.
     */
    public static final void observeConsent(HomeActivityEnv env) {
        env.getApplicationViewModel().isPremiumLiveData.a(env, new PremiumStatusObserver(env));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        a_2.b(this, R.id.navigation).a(new e_2.c_2() {
            @Override
            public final void a(e_2 controller, c.t.g_2 destination, Bundle arguments) {
                CharSequence label = destination.f;
                // Labels must match these strings exactly; other destinations change nothing. With
                // the count starting at 1, the interstitial check first passes after three detail
                // visits (count 4), then after seven (8). Reaching the list again with no detail
                // visit in between keeps the count, so the check passes again.
                if (g_2.a((Object) label, (Object) "DetailFragment")) {
                    HomeActivityEnv.this.detailVisitCount++;
                } else if (g_2.a((Object) label, (Object) "MainListFragment")) {
                    // On every fourth return to the list, show the interstitial or load it
                    if (HomeActivityEnv.this.detailVisitCount % 4 == 0
                            && g_2.a((Boolean) HomeActivityEnv.this.getApplicationViewModel().isPremiumLiveData.a(), false)) {
                        (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new Runnable() {
                            @Override
                            public final void run() {
                                // showWhenLoaded stays true when interstitialAd is null or when
                                // loadInterstitialAd() runs; only the b() path clears it.
                                AdRequestHelper helper = (AdRequestHelper) adManager;
                                helper.showWhenLoaded = true;
                                h_2 interstitialAd = helper.interstitialAd;
                                if (interstitialAd != null) {
                                    if (interstitialAd.a()) {
                                        interstitialAd.b();
                                        helper.showWhenLoaded = false;
                                    } else {
                                        helper.loadInterstitialAd();
                                    }
                                }
                            }
                        }), 1000L);
                    }
                }

            }
        });
        consentManager.verifyConsentIfNeeded(this, () -> {
            observeConsent(HomeActivityEnv.this);
            return j_2.a;
        });
        this.getApplicationViewModel().cacheStatusLiveData.a(this, new r() {
            @Override
            public void a(Object o) {
                CacheState state = (CacheState) o;
                // Matches by ordinal, so reordering CacheState's constants changes which state
                // triggers this.
                if (state != null && state.ordinal() == 2) {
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

        // A null found by findViewById is stored as null, so that id is looked up again on the
        // next call.
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
