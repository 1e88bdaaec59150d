package app.consent;

import a.f.b.a.a.b_2;
import a.f.b.a.a.h_2;

/**
 * Callback object tied to one AdRequestHelper and one onLoaded action.
 */
public final class AdLoadListener extends b_2 {

    public final AdRequestHelper adRequestHelper;
    public final g.p.b.a_2 onLoaded;

    @Override
    public void a(int i) {
    }

    @Override
    public void a() {
        // onLoaded runs first, then a new request starts if an interstitial exists.
        this.onLoaded.a();
        h_2 interstitialAd = this.adRequestHelper.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.a(adRequestHelper.buildAdRequest());
        }
    }

    @Override
    public void d() {
        AdRequestHelper adRequestHelper = this.adRequestHelper;
        if (adRequestHelper.loadPending) {
            h_2 interstitialAd = adRequestHelper.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.b();
            }
            // Cleared even when no interstitial is set, so the pending call is dropped, not
            // retried.
            this.adRequestHelper.loadPending = false;
        }
    }

    public AdLoadListener(AdRequestHelper adRequestHelper, g.p.b.a_2 onLoaded) {
        super();
        this.adRequestHelper = adRequestHelper;
        this.onLoaded = onLoaded;
    }
}
