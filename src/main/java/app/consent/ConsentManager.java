/*
 * Contract for consent handling: deciding whether consent applies, verifying it with a completion
 * callback, preparing the form, and reporting the current status.
 */
package app.consent;

import android.content.Context;

import com.google.ads.consent.ConsentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ConsentManager {

    boolean requiresConsent(Context context);

    void verifyConsentIfNeeded(Context context, Function0<Unit> callback);

    void initialize(Context context);

    ConsentStatus getConsentStatus();
}
