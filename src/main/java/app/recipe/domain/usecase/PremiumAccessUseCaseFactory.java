package app.recipe.domain.usecase;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.PremiumAccessRepository;

import f.a.a_2;

public final class PremiumAccessUseCaseFactory implements a_2 {
    public final a_2<PremiumAccessRepository> premiumAccessRepositoryProvider;
    public final a_2<PostExecutionThread> postExecutionThreadProvider;

    @Override
    public Object get() {
        // Each get() makes a new PremiumAccessUseCase. The repository is fetched before the
        // thread, and each comes fresh from its provider on every call.
        PremiumAccessRepository premiumAccessRepository = premiumAccessRepositoryProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        return new PremiumAccessUseCase(premiumAccessRepository, postExecutionThread);
    }

    public PremiumAccessUseCaseFactory(a_2<PremiumAccessRepository> premiumAccessRepositoryProvider, a_2<PostExecutionThread> postExecutionThreadProvider) {
        this.premiumAccessRepositoryProvider = premiumAccessRepositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }
}
