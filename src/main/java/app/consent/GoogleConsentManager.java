package app.consent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentForm$3;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import g.j_2;
import g.p.b.a_2;
import g.p.c.g_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

/**
 * Keeps the consent status in memory, starting at UNKNOWN. Offers a form with personalized,
 * non-personalized and ad-free choices.
 */
public final class GoogleConsentManager implements ConsentManager {

    public GoogleConsentManager() {
        this.consentStatus = ConsentStatus.UNKNOWN;
    }

    public ConsentForm consentForm;
    @Override
    public boolean requiresConsent(Context context) {
        boolean result;
        // A null context throws NullPointerException. Otherwise returns the SDK's EEA-or-unknown
        // location flag.
        if (context != null) {
            ConsentInformation instance = ConsentInformation.a(context);
            g_2.a(instance, "ConsentInformation.getInstance(context)");
            result = instance.d().isRequestLocationInEeaOrUnknown;
        } else {
            g_2.a("context");
            throw null;
        }
        return result;
    }

    /**
     * Builds the form only once. Later calls keep the existing form, its listener and its captured
     * context, even if a different context is passed.
     */
    public final void buildConsentForm(Context context) {
        ConsentForm consentForm = this.consentForm;
        if (consentForm == null) {
            URL privacyUrl;
            try {
                privacyUrl = new URL("https://app-site.example/privacy_policy.html");
            } catch (MalformedURLException exception) {
                // A MalformedURLException is rethrown unchecked through sneakyThrow.
                throw GoogleConsentManager.<RuntimeException>sneakyThrow(exception);
            }
            ConsentForm.Builder builder = new ConsentForm.Builder(context, privacyUrl);
            builder.adFreeOption = true;
            builder.nonPersonalizedAdsOption = true;
            builder.personalizedAdsOption = true;
            builder.listener = new ConsentFormListener() {
                @Override
                public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                    // The second listener argument is the ad-free choice. When true, the store
                    // page opens before the status is handled.
                    boolean policyRead = userPrefersAdFree;
                    if (consentStatus == null) {
                        g_2.a("consentStatus");
                        throw null;
                    }
                    if (policyRead) {
                        try {
                            // Tries the market scheme first. Any exception, such as no activity
                            // handling it, falls back to the web store address.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("market://details?id=").append("com.example.adfree").toString())));
                        } catch (Exception exception){
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("https://play.google.com/store/apps/details?id=").append("com.example.adfree").toString())));
                        }
                    }
                    GoogleConsentManager.handleConsentStatus(GoogleConsentManager.this, consentStatus, context);
                }

                @Override
                public void a() {
                    ConsentForm consentForm = GoogleConsentManager.this.consentForm;
                    // shows the dialog unless it is already showing, not loaded or the user is under age
                    if (consentForm != null && !consentForm.dialog.isShowing()) {
                        if (consentForm.loadState != ConsentForm.LoadState.LOADED) {
                            if (consentForm.listener == null) {
                                throw null;
                            }
                        } else {
                            ConsentInformation consentInformation = ConsentInformation.a(consentForm.context);
                            boolean underAgeOfConsent;
                            synchronized (consentInformation) {
                                underAgeOfConsent = consentInformation.d().underAgeOfConsent;
                            }
                            if (underAgeOfConsent) {
                                if (consentForm.listener == null) {
                                    throw null;
                                }
                            } else {
                                // -1 is MATCH_PARENT for both sizes, giving a full-screen dialog
                                // over a transparent background.
                                consentForm.dialog.getWindow().setLayout(-1, -1);
                                consentForm.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                consentForm.dialog.setOnShowListener(new ConsentForm$3(consentForm));
                                consentForm.dialog.show();
                                if (!consentForm.dialog.isShowing() && consentForm.listener == null) {
                                    throw null;
                                }
                            }
                        }
                    }

                }
            };
            this.consentForm = new ConsentForm(builder, null);
        }
    }

    @Override
    public void verifyConsentIfNeeded(final Context context, final a_2<j_2> callback) {
        // Only an UNKNOWN status starts a network check. Once another status is stored, this
        // returns at once and the callback is never called.
        ConsentStatus status = this.consentStatus;
        Object[] objArr = new Object[]{status.name()};
        l.a.a_2.d.b("verifyConsentIfNeeded", objArr);
        if (status != ConsentStatus.UNKNOWN) {
            return;
        }
        // The form must exist before the update listener may need to show it.
        buildConsentForm(context);
        String[] strArr = {"pub-0000000000000000"};
        ConsentInformation information = ConsentInformation.a(context);
        ConsentInfoUpdateListener updateListener = new ConsentInfoUpdateListener() {
            @Override
            public void a(ConsentStatus consentStatus) {
                if (consentStatus != null) {
                    handleConsentStatus(GoogleConsentManager.this, consentStatus, context);
                    // The callback runs only after a successful update. Failures are ignored and
                    // never reach it.
                    callback.a();
                    return;
                }
                g_2.a("consentStatus");
                throw null;
            }

            @Override
            public void a(String errorDescription) {
                if (errorDescription != null) {
                    return;
                }
                g_2.a("reason");
                throw null;
            }
        };
        String message;
        // Logs either a test-device notice or how to register this device for test ads.
        if (information.c()) {
            message = "This request is sent from a test device.";
        } else {
            String deviceId = information.a();
            message = a.b.a.a.a_2.a(a.b.a.a.a_2.a(deviceId, 93), "Use ConsentInformation.getInstance(context).addTestDevice(\"", deviceId, "\") to get test ads on this device.");
        }
        Log.i("ConsentInformation", message);
        // The update runs asynchronously, so the status is still UNKNOWN when this method returns.
        new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", information, Arrays.asList(strArr), updateListener).execute(new Void[0]);
    }
    @Override
    public ConsentStatus getConsentStatus() {
        return this.consentStatus;
    }

    @Override
    public void initialize(Context context) {
        // Reuses any form already built, so this and verifyConsentIfNeeded share one form.
        buildConsentForm(context);
        ConsentForm consentForm = this.consentForm;
        if (consentForm != null) {
            consentForm.a();
        }
    }


    public ConsentStatus consentStatus;

    /**
     * A null consentManager throws NullPointerException. Every status except the ordinal-0 one is
     * stored as given.
     */
    public static final void handleConsentStatus(GoogleConsentManager consentManager, ConsentStatus consentForm, Context context) {
        if (consentManager == null) {
            throw null;
        }
        Object[] args = new Object[]{consentForm.name()};
        l.a.a_2.d.b("handleConsentStatus", args);
        // For the ordinal-0 status: if consent is required, the form is shown and consentStatus is
        // left unchanged. Otherwise PERSONALIZED is stored.
        if (consentForm.ordinal() == 0) {
            if (consentManager.requiresConsent(context)) {
                ConsentForm consentForm2 = consentManager.consentForm;
                if (consentForm2 != null) {
                    consentForm2.a();
                    return;
                }
                return;
            }
            consentForm = ConsentStatus.PERSONALIZED;
            if (consentForm == null) {
                g_2.a("<set-?>");
                throw null;
            }
        }
        consentManager.consentStatus = consentForm;
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
