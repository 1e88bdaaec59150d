/*
 * Callable that stores a boolean under the key SHPCHD in the SettingsPrefs file, then returns a
 * completed Completable.
 */
package app.cache.prefs;

import io.reactivex.Completable;

import java.util.concurrent.Callable;

public final class SaveFlagTask<V> implements Callable {
    public final SettingsPrefs store;
    public final boolean flag;

    @Override
    public Object call() {
        // apply updates memory at once and writes to disk in the background, so call does not wait
        // for the write.
        store.prefs.edit().putBoolean("SHPCHD", flag).apply();
        return Completable.complete();
    }

    public SaveFlagTask(SettingsPrefs store, boolean flag) {
        this.store = store;
        this.flag = flag;
    }
}
