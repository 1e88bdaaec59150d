/*
 * Decides whether premium is active from a timestamp kept in the AppPrefs preferences, and
 * refreshes that timestamp on demand. isPremium reads the "SHPCHDPREM" value when it is called and
 * compares it with the current clock. refreshPremium hands the write to SaveTimestampTask inside a
 * deferred Completable, so no write happens until the caller subscribes.
 */
package app.recipes.cache;

import app.cache.prefs.AppPrefs;
import app.cache.prefs.SaveTimestampTask;
import app.recipe.repository.PremiumRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class PremiumCacheChecker implements PremiumRepository {
    public final AppPrefs premiumSharedPreferences;

    @Override
    public Single<Boolean> isPremium() {
        long premiumStamp = premiumSharedPreferences.prefs.getLong("SHPCHDPREM", 0L);
        boolean premium;
        // A missing key reads as 0, so with no stored stamp the result is not premium.
        if (premiumStamp == 0L) {
            premium = false;
        } else {
            // Premium stays valid for 23 hours after the stored timestamp
            Calendar now = Calendar.getInstance();
            Calendar stamp = Calendar.getInstance();
            stamp.setTimeInMillis(premiumStamp);
            // Example: a stamp of 10:00 sets a limit of 09:00 the next day. A check at 08:59 gives
            // true, and one at exactly 09:00 gives false because before is strict.
            stamp.add(Calendar.HOUR, 23);
            premium = now.before(stamp);
        }
        Boolean value = premium;
        // The answer is fixed when isPremium is called, not on subscription. observeOn only moves
        // delivery onto the io scheduler.
        Single<Boolean> single = Single.just(value).observeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(\n           \u2026bserveOn(Schedulers.io())");
        return single;
    }

    @Override
    public Completable refreshPremium() {
        // The stamp is written by SaveTimestampTask only when the Completable is subscribed.
        Completable completable = Completable.defer(new SaveTimestampTask(premiumSharedPreferences));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.defer {\n    \u2026able.complete()\n        }");
        return completable;
    }

    public PremiumCacheChecker(AppPrefs premiumSharedPreferences) {
        // A null AppPrefs throws from the Kotlin check before the field is set.
        if (premiumSharedPreferences != null) {
            this.premiumSharedPreferences = premiumSharedPreferences;
        } else {
            Intrinsics.checkParameterIsNotNull(premiumSharedPreferences, "premiumSharedPreferences");
            throw null;
        }
    }
}
