/*
 * Reacts to each premium status value: it logs an app_open analytics event tagged with that status
 * and, for non-premium users, prepares and loads an interstitial ad through the home activity's ad
 * manager. The ad is built at most once per manager and only once the consent status is known. Its
 * listener receives an InterstitialShowAction, which logs an interstitialAd_show event when
 * invoked. The analytics instance and the ad manager both come from the activity, and onChanged
 * throws if either is unset.
 */
package app.home;

import app.consent.AdLoadListener;
import app.consent.AdHelper;
import app.consent.AdRequestHelper;
import app.consent.ConsentManager;
import com.google.android.gms.ads.InterstitialAd;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.ads.consent.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.home.HomeActivityEnv;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper observer allowing to keep scope of the enclosing [HomeActivityEnv]
 * for interacting with the owner's [AdHelper,FirebaseAnalytics] for ads displaying and logging
 */
public final class PremiumStatusObserver<T> implements Observer {

    public final HomeActivityEnv activity;

    @Override
    public void onChanged(Object o) {
        Boolean isUserPremium = (Boolean) o;
        Bundle params = new Bundle();
        String key = "isPremium";
        // Example: a false value becomes isPremium = "false" in the event parameters, while a null
        // value fails here on unboxing.
        params.putString(key, String.valueOf(isUserPremium.booleanValue()));
        FirebaseAnalytics firebaseAnalytics = activity.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("app_open", params);
            // Only an explicit false goes on to the ad setup; premium users get the analytics
            // event alone.
            if (Intrinsics.areEqual((Object) isUserPremium, (Object) Boolean.valueOf(false))) {
                HomeActivityEnv homeActivity = activity;
                AdHelper adManager = homeActivity.adManager;
                if (adManager != null) {
                    InterstitialShowAction onShow = new InterstitialShowAction(this);
                    // The cast gives access to the interstitial and consent fields, so adManager
                    // must be an AdRequestHelper.
                    AdRequestHelper manager = (AdRequestHelper) adManager;
                    // The interstitial is set up only once, and only after consent was asked
                    if (manager.interstitialAd == null) {
                        ConsentManager consentManager = manager.consentManager;
                        if (consentManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                            throw null;
                        }
                        // With an UNKNOWN consent status nothing is created, so interstitialAd
                        // stays null and the next false value tries again.
                        if (consentManager.getConsentStatus() != ConsentStatus.UNKNOWN) {
                            (manager.interstitialAd = new InterstitialAd(homeActivity)).setAdUnitId(homeActivity.getString(R.string.interstitial_home));
                            InterstitialAd interstitialAd = manager.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.setAdListener(new AdLoadListener(manager, onShow));
                            }
                            // The listener is attached before loadAd, so it is already in place
                            // when loading starts.
                            manager.loadAd();
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adManager");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }

    public PremiumStatusObserver(HomeActivityEnv homeActivityEnv) {
        this.activity = homeActivityEnv;
    }
}
