package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class SettingsPrefs {

    public final SharedPreferences prefs;

    public SettingsPrefs(Context context) {
        if (context == null) {
            g.p.c.g_2.a("context");
            throw null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHP", 0);
        prefs = sharedPreferences;
    }

    /**
     * An absent key reads false, so a recipe that was never flagged looks the same as one cleared.
     */
    public final boolean isRecipeFlagged(long id) {
        return prefs.getBoolean(GeneratedOutlineSupport.a("SHPRCNT").append(String.valueOf(id)).toString(), false);
    }

    /**
     * Uses the prefix "SHPKL", a key space separate from the recipe flags.
     */
    public final boolean isKeyFlagged(long id) {
        return prefs.getBoolean(GeneratedOutlineSupport.a("SHPKL").append(String.valueOf(id)).toString(), false);

    }
}
