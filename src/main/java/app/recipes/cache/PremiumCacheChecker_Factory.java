/*
 * Builds a new PremiumCacheChecker on every get from the AppPrefs its provider returns at that
 * moment. A null AppPrefs makes the checker's constructor throw.
 */
package app.recipes.cache;

import app.cache.prefs.AppPrefs;

import javax.inject.Provider;

public final class PremiumCacheChecker_Factory implements Provider<PremiumCacheChecker> {
    public final Provider<AppPrefs> premiumSharedPreferencesProvider;

    @Override
    public PremiumCacheChecker get() {
        return new PremiumCacheChecker(this.premiumSharedPreferencesProvider.get());
    }


    public PremiumCacheChecker_Factory(Provider<AppPrefs> premiumSharedPreferencesProvider) {
        this.premiumSharedPreferencesProvider = premiumSharedPreferencesProvider;
    }
}
