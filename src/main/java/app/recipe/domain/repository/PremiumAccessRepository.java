/*
 * Contract to check premium status as a Single and to unlock it as a Completable.
 */
package app.recipe.domain.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PremiumAccessRepository {
    Single<Boolean> isPremium();

    Completable unlockPremium();
}
