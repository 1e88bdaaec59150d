// Stand-in for the Consent SDK's ConsentInformation (consent-library is not served here): the stored consent status, and a location in the EEA only when a test asks for it.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static ConsentInformation instance;

    private final Context context;
    private DebugGeography debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    /** One instance per application. */
    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    /** Answers on the main thread with the stored status; no server is asked. */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        // publisherIds is ignored and onFailedToUpdateConsentInfo is never called here; the SDK
        // sends the ids to its server and reports a failed request.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }

    public synchronized void setConsentStatus(ConsentStatus consentStatus) {
        preferences().edit().putString("consent_status", consentStatus.name()).apply();
    }

    public synchronized ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences().getString("consent_status", ConsentStatus.UNKNOWN.name()));
    }

    public synchronized void setDebugGeography(DebugGeography debugGeography) {
        this.debugGeography = debugGeography;
    }

    /** True only after setDebugGeography(DEBUG_GEOGRAPHY_EEA). */
    public synchronized boolean isRequestLocationInEeaOrUnknown() {
        return debugGeography == DebugGeography.DEBUG_GEOGRAPHY_EEA;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE);
    }
}
