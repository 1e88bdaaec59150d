/*
 * Creates a new UpdatePreferences on every get, passing it the Context that its injected provider
 * returns at that moment; nothing is cached between calls.
 */
package app.recipes.cache;

import android.content.Context;

import javax.inject.Provider;

public final class ContextSharedPrefsFactory implements Provider<UpdatePreferences> {
    public final Provider<Context> contextProvider;

    @Override
    public UpdatePreferences get() {
        return new UpdatePreferences(this.contextProvider.get());
    }


    public ContextSharedPrefsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
