/*
 * Reactive contract for reading the premium status as a single Boolean and for refreshing it as a
 * Completable with no result value.
 */
package app.recipe.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PremiumRepository {
    Single<Boolean> isPremium();

    Completable refreshPremium();
}
