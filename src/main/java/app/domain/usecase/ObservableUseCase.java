package app.domain.usecase;

import app.domain.executor.PostExecutionThread;
import e.a.l_2;

/**
 * Base for use cases that emit values of T. Each execute subscribes one observer and records it in
 * disposables.
 */
public abstract class ObservableUseCase<T, params> {

	public final PostExecutionThread postExecutionThread;
	public final e.a.s.b_2 disposables;

	public abstract l_2<T> buildUseCaseObservable(final params params);


	/**
	 * A null from buildUseCaseObservable throws a NullPointerException at the chained call, before
	 * the observer is added.
	 */
	public void execute(e.a.w.b_2<T> disposableObserver,
											params params) {
		// subscribe on e.a.x.a_2.c, then observe on the post execution thread's scheduler
		l_2<T> observable = buildUseCaseObservable(params)
			.b(e.a.x.a_2.c)
			.a(postExecutionThread.getScheduler());

		observable.a(disposableObserver);

		disposables.c(disposableObserver);
	}


	public ObservableUseCase(PostExecutionThread executionThread) {
		postExecutionThread = executionThread;
		disposables = new e.a.s.b_2();
	}
}
