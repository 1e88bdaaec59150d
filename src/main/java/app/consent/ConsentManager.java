package app.consent;

import android.content.Context;

import com.google.ads.consent.ConsentStatus;

import g.j_2;
import g.p.b.a_2;

/**
 * Consent source that AdRequestHelper reads each time it builds a request.
 */
public interface ConsentManager {

    boolean requiresConsent(Context context);

    void verifyConsentIfNeeded(Context context, a_2<j_2> callback);

    void initialize(Context context);

    ConsentStatus getConsentStatus();
}
