/*
 * Provider that builds a new AppPrefs on every get, pulling the Context from contextProvider at
 * call time rather than at construction.
 */
package app.cache.prefs;

import android.content.Context;
import javax.inject.Provider;

public final class AppPrefsProvider implements Provider {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return new AppPrefs(contextProvider.get());
    }

    public AppPrefsProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
