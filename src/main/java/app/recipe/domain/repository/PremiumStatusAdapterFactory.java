/*
 * Provider that builds a new PremiumStatusAdapter on every get call. It takes the
 * PremiumRepository from the injected provider at that moment, not at construction.
 */
package app.recipe.domain.repository;

import app.recipe.repository.PremiumRepository;
import javax.inject.Provider;

public final class PremiumStatusAdapterFactory implements Provider {
    public final Provider<PremiumRepository> premiumRepository;

    @Override
    public Object get() {
        return new PremiumStatusAdapter(premiumRepository.get());
    }

    public PremiumStatusAdapterFactory(Provider<PremiumRepository> premiumRepository0) {
        this.premiumRepository = premiumRepository0;
    }
}
