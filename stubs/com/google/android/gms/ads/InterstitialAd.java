// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served here): no ad ever loads, so none is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Every request comes back empty: a second later the listener, if any, gets ERROR_CODE_NO_FILL
     * (a delay, as for a real request, so an app that retries on failure does not spin the main looper).
     */
    public void loadAd(AdRequest adRequest) {
        // The ad unit id is never checked, though the real loadAd throws when none was set.
        loading = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        }, 1000L);
    }

    public boolean isLoaded() {
        // Fixed false, because every request here fails.
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Nothing is loaded, so nothing shows. */
    public void show() {
    }
}
