package app.home;

import app.consent.AdLoadListener;
import app.core.ui.consent.AdManager;
import app.core.ui.consent.AdManagerImpl;
import app.consent.ConsentManager;
import a.f.b.a.a.h_2;

import android.os.Bundle;

import c.p.r;

import com.google.ads.consent.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.home.HomeActivityEnv;

import g.p.c.g_2;

/**
 * A helper observer allowing to keep scope of the enclosing [HomeActivityEnv]
 * for interacting with the owner's [AdManager,FirebaseAnalytics] for ads displaying and logging
 */
public final class PremiumStatusObserver<T> implements r {

    public final HomeActivityEnv activity;

    /**
     * Every value logs app_open with isPremium as the text "true" or "false". Only a false value
     * goes on to the interstitial setup, so premium users never reach the ad code.
     */
    @Override
    public void a(Object o) {
        // A null flag fails at booleanValue() with a NullPointerException before anything is
        // logged.
        Boolean isUserPremium = (Boolean) o;
        Bundle params = new Bundle();
        String key = "isPremium";
        params.putString(key, String.valueOf(isUserPremium.booleanValue()));
        FirebaseAnalytics firebaseAnalytics = activity.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a("app_open", params);
            if (g_2.a((Object) isUserPremium, (Object) Boolean.valueOf(false))) {
                HomeActivityEnv homeActivity = activity;
                AdManager adManager = homeActivity.adManager;
                if (adManager != null) {
                    InterstitialShowAction onShow = new InterstitialShowAction(this);
                    AdManagerImpl manager = (AdManagerImpl) adManager;
                    // The interstitial is set up only once, and only after consent was asked
                    if (manager.interstitialAd == null) {
                        ConsentManager consentManager = manager.consentManager;
                        if (consentManager == null) {
                            g_2.b("consentManager");
                            throw null;
                        }
                        // While consent is UNKNOWN nothing is created and interstitialAd stays
                        // null, so a later call tries again.
                        if (consentManager.getConsentStatus() != ConsentStatus.UNKNOWN) {
                            (manager.interstitialAd = new h_2(homeActivity)).a(homeActivity.getString(R.string.interstitial_home));
                            h_2 interstitialAd = manager.interstitialAd;
                            // The listener carrying the show callback is attached before the first
                            // request, so it is in place for that load.
                            if (interstitialAd != null) {
                                interstitialAd.a(new AdLoadListener(manager, onShow));
                            }
                            manager.requestInterstitialAd();
                        }
                    }
                } else {
                    g_2.b("adManager");
                    throw null;
                }
            }
        } else {
            g_2.b("firebaseAnalytics");
            throw null;
        }
    }

    public PremiumStatusObserver(HomeActivityEnv homeActivityEnv) {
        this.activity = homeActivityEnv;
    }
}
