/*
 * Interstitial callbacks that read and reset the state of one AdRequestHelper. On close, the
 * caller's action runs and a fresh ad is requested through the helper's buildAdRequest, so reloads
 * carry the same consent extras. On load, the ad is shown at once only when the helper's
 * loadPending flag is set.
 */
package app.consent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.jvm.functions.Function0;

/**
 * Callback object tied to one AdRequestHelper and one onClosed action.
 */
public final class AdLoadListener extends AdListener {

    public final AdRequestHelper adRequestHelper;
    public final Function0 onClosed;

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // onClosed runs first, then a new request starts if an interstitial exists.
        this.onClosed.invoke();
        InterstitialAd interstitialAd = this.adRequestHelper.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd(adRequestHelper.buildAdRequest());
        }
    }

    @Override
    public void onAdLoaded() {
        AdRequestHelper adRequestHelper = this.adRequestHelper;
        if (adRequestHelper.loadPending) {
            InterstitialAd interstitialAd = adRequestHelper.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show();
            }
            // Clearing the flag after the show attempt means a later load is not shown
            // automatically unless loadPending is set to true again.
            this.adRequestHelper.loadPending = false;
        }
    }

    public AdLoadListener(AdRequestHelper adRequestHelper, Function0 onClosed) {
        super();
        this.adRequestHelper = adRequestHelper;
        this.onClosed = onClosed;
    }
}
