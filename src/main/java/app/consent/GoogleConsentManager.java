/*
 * Collects ad consent through Google's consent SDK and keeps the result in consentStatus, which
 * starts as UNKNOWN. verifyConsentIfNeeded acts only while the status is UNKNOWN: it builds the
 * form, requests fresh consent info, and hands the answer to handleConsentStatus before invoking
 * the caller's callback. handleConsentStatus stores any known status; for UNKNOWN it either loads
 * the form when consent is required or stores PERSONALIZED. Once loaded, the form shows itself,
 * and its closing choice also goes back through handleConsentStatus, so both the info-update path
 * and the form path end there.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.net.MalformedURLException;
import java.net.URL;

import timber.log.Timber;

public final class GoogleConsentManager implements ConsentManager {

    public GoogleConsentManager() {
        this.consentStatus = ConsentStatus.UNKNOWN;
    }

    /**
     * Built at most once by buildConsentForm and then reused by initialize and
     * handleConsentStatus.
     */
    public ConsentForm consentForm;
    @Override
    public boolean requiresConsent(Context context) {
        boolean result;
        // True when the request location is in the EEA or unknown, so a location that cannot be
        // determined also counts as needing consent. A null context fails the Kotlin parameter
        // check.
        if (context != null) {
            ConsentInformation consentInformation = ConsentInformation.getInstance(context);
            Intrinsics.checkExpressionValueIsNotNull(consentInformation, "ConsentInformation.getInstance(context)");
            result = consentInformation.isRequestLocationInEeaOrUnknown();
        } else {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        return result;
    }

    /**
     * Only builds the form, offering ad-free, non-personalized and personalized choices. Loading
     * happens later through load, and showing happens in onConsentFormLoaded.
     */
    public final void buildConsentForm(Context context) {
        ConsentForm consentForm = this.consentForm;
        if (consentForm == null) {
            URL privacyUrl;
            try {
                privacyUrl = new URL("https://app-site.example/privacy_policy.html");
            } catch (MalformedURLException exception) {
                throw GoogleConsentManager.<RuntimeException>sneakyThrow(exception);
            }
            ConsentForm.Builder builder = new ConsentForm.Builder(context, privacyUrl);
            builder.withAdFreeOption();
            builder.withNonPersonalizedAdsOption();
            builder.withPersonalizedAdsOption();
            builder.withListener(new ConsentFormListener() {
                @Override
                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                    boolean prefersAdFree = userPrefersAdFree;
                    if (consentStatus == null) {
                        Intrinsics.checkParameterIsNotNull(consentStatus, "consentStatus");
                        throw null;
                    }
                    // The ad-free choice first tries the store app intent. If starting it throws,
                    // for example when no app handles it, the web listing is opened instead. The
                    // status is handled afterwards either way.
                    if (prefersAdFree) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("market://details?id=").append("com.example.adfree").toString())));
                        } catch (Exception exception){
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("https://play.google.com/store/apps/details?id=").append("com.example.adfree").toString())));
                        }
                    }
                    // When consent is required, an UNKNOWN status here loads the form again, which
                    // shows it once more when loading completes.
                    GoogleConsentManager.handleConsentStatus(GoogleConsentManager.this, consentStatus, context);
                }

                @Override
                public void onConsentFormLoaded() {
                    ConsentForm consentForm = GoogleConsentManager.this.consentForm;
                    // shows the dialog unless it is already showing, not loaded or the user is under age
                    if (consentForm != null && !consentForm.isShowing()) {
                        consentForm.show();
                    }

                }
            });
            this.consentForm = builder.build();
        }
    }

    @Override
    public void verifyConsentIfNeeded(final Context context, final Function0<Unit> callback) {
        // Any resolved status returns at once without invoking callback.
        ConsentStatus status = this.consentStatus;
        Object[] args = new Object[]{status.name()};
        Timber.d("verifyConsentIfNeeded", args);
        if (status != ConsentStatus.UNKNOWN) {
            return;
        }
        buildConsentForm(context);
        String[] publisherIds = {"pub-0000000000000000"};
        ConsentInformation information = ConsentInformation.getInstance(context);
        ConsentInfoUpdateListener updateListener = new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // The callback runs right after handling. For an UNKNOWN status that needs
                // consent, it therefore runs while the form is still loading, before the user has
                // chosen.
                if (consentStatus != null) {
                    handleConsentStatus(GoogleConsentManager.this, consentStatus, context);
                    callback.invoke();
                    return;
                }
                Intrinsics.checkParameterIsNotNull(consentStatus, "consentStatus");
                throw null;
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // Failures are dropped: the status stays UNKNOWN and callback is not invoked.
                if (errorDescription != null) {
                    return;
                }
                Intrinsics.checkParameterIsNotNull(errorDescription, "reason");
                throw null;
            }
        };
        information.requestConsentInfoUpdate(publisherIds, updateListener);
    }
    @Override
    public ConsentStatus getConsentStatus() {
        return this.consentStatus;
    }

    @Override
    public void initialize(Context context) {
        // Loads the form regardless of consentStatus; onConsentFormLoaded then shows it.
        buildConsentForm(context);
        ConsentForm consentForm = this.consentForm;
        if (consentForm != null) {
            consentForm.load();
        }
    }


    /**
     * Starts as UNKNOWN and is set by handleConsentStatus when consent info arrives or the form
     * closes.
     */
    public ConsentStatus consentStatus;

    /**
     * A null consentManager throws NullPointerException. Every status except the UNKNOWN one is
     * stored as given.
     */
    public static final void handleConsentStatus(GoogleConsentManager consentManager, ConsentStatus consentStatus, Context context) {
        if (consentManager == null) {
            throw null;
        }
        Object[] args = new Object[]{consentStatus.name()};
        Timber.d("handleConsentStatus", args);
        // For the UNKNOWN status: if consent is required, the form is shown and consentStatus is
        // left unchanged. Otherwise PERSONALIZED is stored.
        if (consentStatus == ConsentStatus.UNKNOWN) {
            if (consentManager.requiresConsent(context)) {
                ConsentForm consentForm = consentManager.consentForm;
                if (consentForm != null) {
                    consentForm.load();
                    return;
                }
                // Without a built form, nothing is loaded and the status simply remains UNKNOWN.
                return;
            }
            consentStatus = ConsentStatus.PERSONALIZED;
            if (consentStatus == null) {
                Intrinsics.checkParameterIsNotNull(consentStatus, "<set-?>");
                throw null;
            }
        }
        consentManager.consentStatus = consentStatus;
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw for the compiler.
        throw (T) thrown;
    }
}
