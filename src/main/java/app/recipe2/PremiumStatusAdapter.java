package app.recipe2;

import app.recipe.domain.repository.PremiumAccessRepository;
import app.recipe.repository.PremiumRepository;
import e.a.p;
import g.p.c.g_2;

/**
 * Exposes a PremiumRepository through the PremiumAccessRepository interface.
 */
public final class PremiumStatusAdapter implements PremiumAccessRepository {
    public final PremiumRepository instance;

    @Override
    public p<Boolean> isPremium() {
        return instance.isPremium();
    }

    @Override
    public e.a.b_2 unlockPremium() {
        // Unlocking is delegated to refreshPremium, not to a separate unlock call.
        return instance.refreshPremium();
    }

    public PremiumStatusAdapter(PremiumRepository premiumRepository) {
        // A null repository is rejected here, so the methods never see a null instance.
        if (premiumRepository == null) {
            g_2.a("premiumRepository");
            throw null;
        }

        this.instance = premiumRepository;
    }
}
