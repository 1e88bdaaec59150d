package app.recipe.repository;

import e.a.p;

/**
 * PremiumStatusAdapter maps unlockPremium onto refreshPremium.
 */
public interface PremiumRepository {
    p<Boolean> isPremium();

    e.a.b_2 refreshPremium();
}
