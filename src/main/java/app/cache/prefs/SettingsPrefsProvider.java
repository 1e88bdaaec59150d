/*
 * Provider that creates a new SettingsPrefs on each get, taking the Context from the injected
 * provider at that moment.
 */
package app.cache.prefs;

import android.content.Context;
import javax.inject.Provider;

public final class SettingsPrefsProvider implements Provider {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return new SettingsPrefs(contextProvider.get());
    }

    public SettingsPrefsProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
