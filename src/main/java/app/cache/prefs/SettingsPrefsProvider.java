package app.cache.prefs;

import android.content.Context;

public final class SettingsPrefsProvider implements f.a.a_2 {
    public final f.a.a_2<Context> contextProvider;

    @Override
    public Object get() {
        // Builds a new SettingsPrefs on each call; all of them read the same "SHP" preferences
        // file.
        return new SettingsPrefs(contextProvider.get());
    }

    public SettingsPrefsProvider(f.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
