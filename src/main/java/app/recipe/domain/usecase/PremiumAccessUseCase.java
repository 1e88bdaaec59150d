package app.recipe.domain.usecase;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.PremiumAccessRepository;

import e.a.o;
import e.a.p;
import e.a.v.b.b_2;
import e.a.v.e.f.c_2;
import e.a.x.a_2;

import g.p.c.g_2;

public final class PremiumAccessUseCase {
    public final PremiumAccessRepository premiumAccessRepository;
    public final PostExecutionThread postExecutionThread;

    public final p<Boolean> observePremiumAccess() {
        // Each call builds a new chain from isPremium(), so nothing is shared between callers.
        p<Boolean> observable = premiumAccessRepository.isPremium().a(a_2.c);
        // The scheduler is read at call time. A change in postExecutionThread affects only later
        // calls.
        o scheduler = postExecutionThread.getScheduler();
        b_2.a(scheduler, "scheduler is null");
        c_2<Boolean> postExecuteObservable = new c_2<>(observable, scheduler);

        g_2.a(postExecuteObservable, "premiumAccessRepository.…ecutionThread.Schedduler)");
        return postExecuteObservable;
    }

    public PremiumAccessUseCase(PremiumAccessRepository premiumAccessRepository, PostExecutionThread postExecutionThread) {
        if (premiumAccessRepository == null) g_2.a("premiumAccessRepository");
        if (postExecutionThread == null) g_2.a("postExecutionThread");
        this.premiumAccessRepository = premiumAccessRepository;
        this.postExecutionThread = postExecutionThread;
    }
}
