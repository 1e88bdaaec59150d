package app.recipe2;

import app.recipe.repository.PremiumRepository;

/**
 * Each get() call wraps whatever the premiumRepository supplier returns at that moment.
 */
public final class PremiumStatusAdapterFactory implements f.a.a_2 {
    public final f.a.a_2<PremiumRepository> premiumRepository;

    @Override
    public Object get() {
        return new PremiumStatusAdapter(premiumRepository.get());
    }

    public PremiumStatusAdapterFactory(f.a.a_2<PremiumRepository> premiumRepository0) {
        this.premiumRepository = premiumRepository0;
    }
}
