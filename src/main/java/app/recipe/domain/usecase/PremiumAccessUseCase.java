/*
 * Exposes premium status: observePremiumAccess takes the repository's Single, subscribes it on
 * RxJava's io scheduler and delivers the result on the scheduler supplied by the
 * PostExecutionThread. Both collaborators are required at construction, and a null argument
 * throws.
 */
package app.recipe.domain.usecase;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.PremiumAccessRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumAccessUseCase {
    public final PremiumAccessRepository premiumAccessRepository;
    public final PostExecutionThread postExecutionThread;

    public final Single<Boolean> observePremiumAccess() {
        Single<Boolean> observable = premiumAccessRepository.isPremium().subscribeOn(Schedulers.io());
        Scheduler scheduler = postExecutionThread.getScheduler();
        // observeOn moves the emission to the post-execution scheduler, so subscribers receive the
        // boolean there rather than on an io thread.
        Single<Boolean> postExecuteObservable = observable.observeOn(scheduler);

        // Null check on the composed Single; its message string is only diagnostic text.
        Intrinsics.checkExpressionValueIsNotNull(postExecuteObservable, "premiumAccessRepository.…ecutionThread.Schedduler)");
        return postExecuteObservable;
    }

    public PremiumAccessUseCase(PremiumAccessRepository premiumAccessRepository, PostExecutionThread postExecutionThread) {
        if (premiumAccessRepository == null) Intrinsics.checkParameterIsNotNull(premiumAccessRepository, "premiumAccessRepository");
        if (postExecutionThread == null) Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.premiumAccessRepository = premiumAccessRepository;
        this.postExecutionThread = postExecutionThread;
    }
}
