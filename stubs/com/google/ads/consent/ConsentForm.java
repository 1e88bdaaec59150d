// Stand-in for the Consent SDK's ConsentForm and its Builder (consent-library is not served here): loads and opens at once, shows no page, and closes only through closeForTest.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {

    private final Context context;
    private final ConsentFormListener listener;
    private final boolean personalizedAdsOption;
    private final boolean nonPersonalizedAdsOption;
    private final boolean adFreeOption;
    private boolean loaded;
    private boolean showing;

    private ConsentForm(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.personalizedAdsOption = builder.personalizedAdsOption;
        this.nonPersonalizedAdsOption = builder.nonPersonalizedAdsOption;
        this.adFreeOption = builder.adFreeOption;
    }

    public void load() {
        // Calls onConsentFormLoaded at once on the caller's thread; the Consent SDK first loads
        // its form page and reports later.
        loaded = true;
        if (listener != null) {
            listener.onConsentFormLoaded();
        }
    }

    public void show() {
        if (!loaded) {
            if (listener != null) {
                listener.onConsentFormError("Consent form is not ready to be displayed.");
            }
            return;
        }
        if (showing) {
            return;
        }
        showing = true;
        if (listener != null) {
            listener.onConsentFormOpened();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * For tests only (the app never calls it): the user picks consentStatus (or the ad-free
     * option) on the showing form. The status is stored and the listener told the form closed.
     */
    public void closeForTest(ConsentStatus consentStatus, boolean userPrefersAdFree) {
        if (!showing) {
            throw new IllegalStateException("The consent form is not showing");
        }
        if ((consentStatus == ConsentStatus.PERSONALIZED && !personalizedAdsOption)
                || (consentStatus == ConsentStatus.NON_PERSONALIZED && !nonPersonalizedAdsOption)
                || (userPrefersAdFree && !adFreeOption)) {
            throw new IllegalArgumentException("The consent form does not offer that choice");
        }
        showing = false;
        ConsentInformation.getInstance(context).setConsentStatus(consentStatus);
        if (listener != null) {
            listener.onConsentFormClosed(consentStatus, userPrefersAdFree);
        }
    }

    public static class Builder {

        private final Context context;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;
        private boolean adFreeOption;

        /**
         * privacyPolicyUrl is ignored here; the SDK passes it on to the form page it shows.
         */
        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFreeOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
