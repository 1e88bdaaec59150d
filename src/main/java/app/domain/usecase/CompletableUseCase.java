package app.domain.usecase;

import app.domain.executor.PostExecutionThread;
import e.a.o;
import e.a.v.e.a.d_2;
import e.a.v.e.a.f_2;

/**
 * Abstract class for a CompletableUseCase that subscribes on the scheduler e.a.x.a_2.c and notifies
 * the result of the execution on the scheduler of the {@link PostExecutionThread}.
 */
public abstract class CompletableUseCase<params> {

	public final PostExecutionThread postExecutionThread;
	public final e.a.s.b_2 disposables;

	public abstract e.a.b_2 buildUseCaseCompletable(final params params);

	/**
	 * Executes the current use case.
	 *
	 * @param observer {@link e.a.w.a_2} The observer will handle the result onComplete, and forwards
	 *                any error from the execution.
	 * @param params   Parameters (Optional) used to build/execute this use case.
	 */
	public void execute(e.a.w.a_2 observer,
											params params) {

		e.a.b_2 completableUseCase = buildUseCaseCompletable(params);

		// subscribe on e.a.x.a_2.c, then observe on the post execution thread's scheduler
		o subscribeScheduler = e.a.x.a_2.c;
		if (completableUseCase == null) {
			throw null;
		}
		e.a.v.b.b_2.a(subscribeScheduler, "scheduler is null");
		f_2 subscribedCompletable = new f_2(completableUseCase, subscribeScheduler);
		o observeScheduler = postExecutionThread.getScheduler();
		e.a.v.b.b_2.a(observeScheduler, "scheduler is null");
		// The source is wrapped with the subscribe scheduler first, and that result is wrapped
		// with the observe scheduler. The observer attaches to the outer wrapper.
		new d_2(subscribedCompletable, observeScheduler).a(observer);

		// The observer is added only after subscribing succeeds. If building or subscribing
		// throws, it is never added.
		disposables.c(observer);
	}

	public CompletableUseCase(PostExecutionThread executionThread) {
		this.postExecutionThread = executionThread;
		this.disposables = new e.a.s.b_2();
	}
}
