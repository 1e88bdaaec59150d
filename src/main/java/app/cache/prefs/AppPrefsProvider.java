package app.cache.prefs;

import android.content.Context;

public final class AppPrefsProvider implements f.a.a_2 {
    public final f.a.a_2<Context> contextProvider;

    @Override
    public Object get() {
        // Builds a new AppPrefs on every call; nothing is cached here.
        return new AppPrefs(contextProvider.get());
    }

    public AppPrefsProvider(f.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
