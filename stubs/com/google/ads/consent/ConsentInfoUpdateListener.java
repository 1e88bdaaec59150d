// Stand-in for the Consent SDK's ConsentInfoUpdateListener (consent-library is not served here): the answer to a consent update.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
