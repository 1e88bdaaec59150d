package app.recipe.domain.repository;

import e.a.b_2;
import e.a.p;

public interface PremiumAccessRepository {
    /**
     * Premium state is read as a Boolean stream, and unlocking is a separate operation.
     */
    p<Boolean> isPremium();

    b_2 unlockPremium();
}
