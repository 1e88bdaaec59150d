package app.domain.usecase;

import app.domain.executor.PostExecutionThread;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Abstract class for a CompletableUseCase that subscribes on the scheduler Schedulers.io() and notifies
 * the result of the execution on the scheduler of the {@link PostExecutionThread}.
 */
public abstract class CompletableUseCase<Params> {

	public final PostExecutionThread postExecutionThread;
	public final CompositeDisposable disposables;

	public abstract Completable buildUseCaseCompletable(final Params params);

	/**
	 * Executes the current use case.
	 *
	 * @param observer {@link DisposableCompletableObserver} The observer will handle the result
	 *                onComplete, and forwards any error from the execution.
	 * @param params   Parameters (Optional) used to build/execute this use case.
	 */
	public void execute(DisposableCompletableObserver observer,
											Params params) {

		Completable completable = buildUseCaseCompletable(params);

		// subscribe on Schedulers.io(), then observe on the post execution thread's scheduler
		Scheduler subscribeScheduler = Schedulers.io();
		if (completable == null) {
			throw null;
		}
		Completable subscribedCompletable = completable.subscribeOn(subscribeScheduler);
		Scheduler observeScheduler = postExecutionThread.getScheduler();
		// The source is wrapped with the subscribe scheduler first, and that result is wrapped
		// with the observe scheduler. The observer attaches to the outer wrapper.
		subscribedCompletable.observeOn(observeScheduler).subscribe(observer);

		// The observer is added only after subscribing succeeds. If building or subscribing
		// throws, it is never added.
		disposables.add(observer);
	}

	public CompletableUseCase(PostExecutionThread executionThread) {
		this.postExecutionThread = executionThread;
		this.disposables = new CompositeDisposable();
	}
}
