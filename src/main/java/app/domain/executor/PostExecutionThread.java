package app.domain.executor;

import io.reactivex.Scheduler;

/**
 * Supplies the scheduler on which the results of the use cases are observed.
 */
public interface PostExecutionThread {

	/**
	 * Both use-case bases call this on every execute to pick where results are observed.
	 */
	Scheduler getScheduler();
}
