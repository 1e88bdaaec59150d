/*
 * Adapts a PremiumRepository to the PremiumAccessRepository interface. Each call goes straight to
 * the held repository: isPremium maps to isPremium, and unlockPremium maps to refreshPremium.
 */
package app.recipe.domain.repository;

import app.recipe.repository.PremiumRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumStatusAdapter implements PremiumAccessRepository {
    public final PremiumRepository instance;

    @Override
    public Single<Boolean> isPremium() {
        return instance.isPremium();
    }

    @Override
    public Completable unlockPremium() {
        return instance.refreshPremium();
    }

    public PremiumStatusAdapter(PremiumRepository premiumRepository) {
        // A null repository is rejected here by the Kotlin parameter check, so the delegate is
        // never null once the object is built.
        if (premiumRepository == null) {
            Intrinsics.checkParameterIsNotNull(premiumRepository, "premiumRepository");
            throw null;
        }

        this.instance = premiumRepository;
    }
}
