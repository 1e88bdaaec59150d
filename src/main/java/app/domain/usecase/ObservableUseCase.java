/*
 * Base class for use cases that emit a stream of values. A subclass builds the Observable from the
 * params, and execute subscribes it on the io scheduler, delivers results on the scheduler of the
 * given PostExecutionThread, and keeps the observer in disposables.
 */
package app.domain.usecase;

import app.domain.executor.PostExecutionThread;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class ObservableUseCase<T, Params> {

	public final PostExecutionThread postExecutionThread;
	public final CompositeDisposable disposables;

	/**
	 * Called once per execute call; execute calls subscribeOn on the result with no null check, so
	 * a null return fails there.
	 */
	public abstract Observable<T> buildUseCaseObservable(final Params params);


	public void execute(DisposableObserver<T> disposableObserver,
											Params params) {
		// subscribe on Schedulers.io(), then observe on the post execution thread's scheduler
		Observable<T> observable = buildUseCaseObservable(params)
			.subscribeOn(Schedulers.io())
			.observeOn(postExecutionThread.getScheduler());

		observable.subscribe(disposableObserver);

		// The observer is added after it subscribes, so disposing disposables later cancels every
		// subscription started through this instance.
		disposables.add(disposableObserver);
	}


	public ObservableUseCase(PostExecutionThread executionThread) {
		postExecutionThread = executionThread;
		disposables = new CompositeDisposable();
	}
}
