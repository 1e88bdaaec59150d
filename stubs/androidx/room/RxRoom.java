// Stand-in for Room's room-rxjava2 RxRoom (not served here): a Flowable that runs the query now and again on each invalidation of the named tables.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {

    /**
     * Emits the callable's result on subscription and after each invalidation of tableNames; null
     * results are skipped. The observer is removed when the subscription is cancelled.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final String[] tableNames,
                                                 final Callable<T> callable) {
        // The query runs on whatever thread subscribes or reports the invalidation; Room's version
        // moves it onto a scheduler built from the database's query executor.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> source) {
                final FlowableEmitter<T> emitter = source.serialize();
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        query(emitter, callable);
                    }
                };
                database.getInvalidationTracker().addObserver(observer);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        database.getInvalidationTracker().removeObserver(observer);
                    }
                });
                query(emitter, callable);
            }
        }, BackpressureStrategy.LATEST);
    }

    static <T> void query(FlowableEmitter<T> emitter, Callable<T> callable) {
        if (emitter.isCancelled()) {
            return;
        }
        T result;
        try {
            result = callable.call();
        } catch (Exception e) {
            emitter.tryOnError(e);
            return;
        }
        if (result != null) {
            emitter.onNext(result);
        }
    }
}
