/*
 * Opens the private SharedPreferences file SHP and answers per-recipe flag lookups whose keys are
 * a prefix followed by the recipe id.
 */
package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPrefs {

    public final SharedPreferences prefs;

    public SettingsPrefs(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        prefs = context.getSharedPreferences("SHP", Context.MODE_PRIVATE);
    }

    public final boolean isRecent(long id) {
        // The key is SHPRCNT followed by the decimal id, so id 12 reads SHPRCNT12; a missing key
        // gives false.
        return prefs.getBoolean("SHPRCNT" + id, false);
    }

    public final boolean isLiked(long id) {
        // Same scheme with the prefix SHPKL, so a recipe that was never marked reads false.
        return prefs.getBoolean("SHPKL" + id, false);

    }
}
