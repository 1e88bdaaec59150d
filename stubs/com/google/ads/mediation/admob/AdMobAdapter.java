// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads is not served here): only the class that keys the AdMob network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
