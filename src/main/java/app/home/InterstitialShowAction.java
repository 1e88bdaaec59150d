/*
 * No-argument callback that logs an interstitialAd_show analytics event, without parameters,
 * through the analytics instance of the observer's home activity.
 */
package app.home;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterstitialShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final PremiumStatusObserver owner;

    public InterstitialShowAction(PremiumStatusObserver owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        FirebaseAnalytics firebaseAnalytics = owner.activity.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("interstitialAd_show", null);
            return Unit.INSTANCE;
        }
        // Throws when analytics was never set; Unit is returned only after the event is logged.
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}
