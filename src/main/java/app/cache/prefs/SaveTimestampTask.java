/*
 * Callable that records the current wall-clock time in milliseconds under SHPCHDPREM in the
 * AppPrefs file, then returns a completed Completable.
 */
package app.cache.prefs;

import io.reactivex.Completable;

import java.util.concurrent.Callable;

public final class SaveTimestampTask<V> implements Callable {
    public final AppPrefs store;

    @Override
    public Object call() {
        store.prefs.edit().putLong("SHPCHDPREM", System.currentTimeMillis()).apply();
        return Completable.complete();
    }

    public SaveTimestampTask(AppPrefs store) {
        this.store = store;
    }
}
