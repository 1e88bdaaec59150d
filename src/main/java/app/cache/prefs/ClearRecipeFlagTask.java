package app.cache.prefs;

import io.reactivex.Completable;

import java.util.concurrent.Callable;

public final class ClearRecipeFlagTask<V> implements Callable {
    public final SettingsPrefs store;
    public final long recipeId;

    @Override
    public Object call() {
        // The key is "SHPRCNT" plus the decimal id, so id 12 gives "SHPRCNT12", the key
        // isRecent reads.
        store.prefs.edit().putBoolean("SHPRCNT" + recipeId, false).apply();
        return Completable.complete();
    }

    public ClearRecipeFlagTask(SettingsPrefs store, long recipeId) {
        this.store = store;
        this.recipeId = recipeId;
    }
}
