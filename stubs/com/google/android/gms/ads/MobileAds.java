// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): initialisation does nothing; one rewarded video ad per application.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private static Context rewardedContext;
    private static RewardedVideoAd rewardedVideoAd;

    public static void initialize(Context context) {
    }

    /** The same instance for every call within one application. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        Context application = context.getApplicationContext();
        if (rewardedVideoAd == null || rewardedContext != application) {
            rewardedContext = application;
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
