package app.home;

import com.google.firebase.analytics.FirebaseAnalytics;

import g.j_2;
import g.p.c.g_2;
import g.p.c.h_2;

public final class InterstitialShowAction extends h_2 implements g.p.b.a_2<j_2> {
    public final PremiumStatusObserver owner;

    public InterstitialShowAction(PremiumStatusObserver owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Records the interstitialAd_show event with no parameters. If the owner activity's analytics
     * field is null it throws instead.
     */
    @Override
    public j_2 a() {
        FirebaseAnalytics firebaseAnalytics = owner.activity.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a("interstitialAd_show", null);
            return j_2.a;
        }
        g_2.b("firebaseAnalytics");
        throw null;
    }
}
