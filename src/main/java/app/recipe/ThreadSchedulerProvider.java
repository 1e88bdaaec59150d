/*
 * Supplies the scheduler that results are delivered on; each call returns RxJava's new-thread
 * scheduler, which starts a fresh thread per worker.
 */
package app.recipe;

import app.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ThreadSchedulerProvider implements PostExecutionThread {

    @Override
    public Scheduler getScheduler() {
        return Schedulers.newThread();
    }
}
