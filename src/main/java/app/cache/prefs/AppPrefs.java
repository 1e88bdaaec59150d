/*
 * Wraps the private SharedPreferences file named SHPP, opened once in the constructor and kept in
 * a public field that tasks such as SaveTimestampTask write to.
 */
package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs {

    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHPP", 0);
        this.prefs = sharedPreferences;
    }
}
