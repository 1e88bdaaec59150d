/*
 * Builds AdMob requests that follow the user's consent choice and starts interstitial loads with
 * them. Both builders read the status from consentManager and add the non-personalized ads extra
 * when it is NON_PERSONALIZED. loadAd asks for a new ad only when the interstitial is idle.
 * consentManager must be set before any request is built. interstitialAd and loadPending are
 * shared with AdLoadListener, which reloads through buildAdRequest and shows a loaded ad when
 * loadPending is true.
 */
package app.consent;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdRequestHelper implements AdHelper {

    public InterstitialAd interstitialAd;
    /**
     * Must be assigned before any request is built, or the builders throw Kotlin's
     * UninitializedPropertyAccessException.
     */
    public ConsentManager consentManager;
    public boolean loadPending;

    public final AdRequest buildAdRequest() {
        Bundle bundle = new Bundle();
        ConsentManager consentManager = this.consentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            throw null;
        }
        // The "npa" extra set to "1" asks the AdMob adapter for non-personalized ads. Any other
        // status, including UNKNOWN, leaves the extras bundle empty.
        if (consentManager.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            bundle.putString("npa", "1");
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        builder.addTestDevice("D80F0F47F54AC2FA008FC4D2CC5F0DBC");
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(adRequest, "AdRequest.Builder()\n    \u2026\n                .build()");
        return adRequest;
    }

    public final void loadAd() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            boolean loading = interstitialAd.isLoading();
            // only requests a new ad when none is loading or loaded
            if (!loading && !interstitialAd.isLoaded()) {
                interstitialAd.loadAd(buildAdRequest());
            }
        }
    }

    /**
     * Produces a request with the same consent extras and the same two test devices as
     * buildAdRequest.
     */
    public AdRequest buildAdRequestForContext(Context context) {
        Bundle bundle = new Bundle();
        ConsentManager consentManager = this.consentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            throw null;
        }
        if (consentManager.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            bundle.putString("npa", "1");
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("D80F0F47F54AC2FA008FC4D2CC5F0DBC");
        AdRequest adRequest = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(adRequest, "AdRequest.Builder()\n    \u2026\n                .build()");
        return adRequest;
    }
}
