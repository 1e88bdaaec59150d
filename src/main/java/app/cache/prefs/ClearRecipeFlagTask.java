package app.cache.prefs;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.concurrent.Callable;

public final class ClearRecipeFlagTask<V> implements Callable {
    public final SettingsPrefs store;
    public final long recipeId;

    @Override
    public Object call() {
        // The key is "SHPRCNT" plus the decimal id, so id 12 gives "SHPRCNT12", the key
        // isRecipeFlagged reads.
        store.prefs.edit().putBoolean(GeneratedOutlineSupport.a("SHPRCNT").append(String.valueOf(recipeId)).toString(), false).apply();
        return e.a.b_2.a();
    }

    public ClearRecipeFlagTask(SettingsPrefs store, long recipeId) {
        this.store = store;
        this.recipeId = recipeId;
    }
}
