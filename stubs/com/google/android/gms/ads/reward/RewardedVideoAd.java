// Stand-in for Google Mobile Ads' RewardedVideoAd (play-services-ads is not served here): no video ever loads and no reward is ever granted, except through grantRewardForTest.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A class here, where the real RewardedVideoAd is an interface.
 */
public class RewardedVideoAd {

    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every request comes back empty: a second later the listener, if any, gets ERROR_CODE_NO_FILL
     * (a delay, as for a real request, so an app that retries on failure does not spin the main looper).
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        }, 1000L);
    }

    public boolean isLoaded() {
        // Fixed false, because loadAd always fails.
        return false;
    }

    /** Nothing is loaded, so nothing shows. */
    public void show() {
    }

    /** For tests only (the app never calls it): hands reward to the listener as a watched video would. */
    public void grantRewardForTest(RewardItem reward) {
        if (listener != null) {
            listener.onRewarded(reward);
        }
    }
}
