// Stand-in for Google Mobile Ads' RewardItem (play-services-ads is not served here): the type and amount of a reward.
package com.google.android.gms.ads.reward;

public interface RewardItem {

    String getType();

    int getAmount();
}
