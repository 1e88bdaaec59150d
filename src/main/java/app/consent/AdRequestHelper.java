package app.consent;

import a.f.b.a.a.d_2;
import a.f.b.a.a.h_2;
import a.f.b.a.f.a.sy1;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import c.y.s0;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import g.p.c.g_2;

/**
 * Builds ad requests that follow the stored consent status. consentManager must be set before any
 * request is built, or NullPointerException is thrown.
 */
public final class AdRequestHelper implements AdHelper {

    public h_2 interstitialAd;
    public ConsentManager consentManager;
    public boolean loadPending;

    public final d_2 buildAdRequest() {
        Bundle bundle = new Bundle();
        ConsentManager consentManager = this.consentManager;
        if (consentManager == null) {
            g_2.b("consentManager");
            throw null;
        }
        if (consentManager.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            // The npa extra asks AdMob for non-personalized ads. Other statuses add no extra.
            bundle.putString("npa", "1");
        }
        d_2.a_2 builder = new d_2.a_2();
        builder.a(AdMobAdapter.class, bundle);
        builder.a.d.add("D87D5903F738A29EE1EE5AF49C1A2BE2");
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequest = builder.a();
        g_2.a(adRequest, "AdRequest.Builder()\n    \u2026\n                .build()");
        return adRequest;
    }

    public final void loadAd() {
        h_2 interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            sy1 adManager = interstitialAd.a_5;
            if (adManager == null) {
                throw null;
            }
            boolean loading = false;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (adManager.e != null) {
                    loading = adManager.e.r();
                }
            } catch (RemoteException e) {
                // On RemoteException the error is only logged and loading stays false, so a
                // request may still be sent.
                s0.e("#008 Must be called on the main UI thread.", e);
            }
            // only requests a new ad when none is loading or loaded
            if (!loading && !interstitialAd.a()) {
                interstitialAd.a(buildAdRequest());
            }
        }
    }

    /**
     * Applies the same extras and npa rule as buildAdRequest.
     */
    public d_2 buildAdRequestForContext(Context context) {
        Bundle bundle = new Bundle();
        ConsentManager consentManager = this.consentManager;
        if (consentManager == null) {
            g_2.b("consentManager");
            throw null;
        }
        if (consentManager.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            bundle.putString("npa", "1");
        }
        d_2.a_2 builder = new d_2.a_2();
        builder.a(AdMobAdapter.class, bundle);
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.d.add("D87D5903F738A29EE1EE5AF49C1A2BE2");
        d_2 adRequest = builder.a();
        g_2.a(adRequest, "AdRequest.Builder()\n    \u2026\n                .build()");
        return adRequest;
    }
}
