/*
 * Provider that builds a new PremiumAccessUseCase on each get from the two wrapped providers; it
 * keeps no built instance, so every call queries both providers again.
 */
package app.recipe.domain.usecase;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.PremiumAccessRepository;

import javax.inject.Provider;

public final class PremiumAccessUseCaseFactory implements Provider {
    public final Provider<PremiumAccessRepository> premiumAccessRepositoryProvider;
    public final Provider<PostExecutionThread> postExecutionThreadProvider;

    @Override
    public Object get() {
        // Both dependencies are fetched before construction, and a null from either makes the
        // PremiumAccessUseCase constructor throw.
        PremiumAccessRepository premiumAccessRepository = premiumAccessRepositoryProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        return new PremiumAccessUseCase(premiumAccessRepository, postExecutionThread);
    }

    public PremiumAccessUseCaseFactory(Provider<PremiumAccessRepository> premiumAccessRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.premiumAccessRepositoryProvider = premiumAccessRepositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }
}
