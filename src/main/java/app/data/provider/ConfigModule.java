/*
 * Supplies the application configuration through the javax.inject.Provider interface: get()
 * delegates to provideConfig, which builds a new ApplicationConfiguration from fixed constructor
 * arguments on each call.
 */
package app.data.provider;

import app.config.ApplicationConfiguration;

import dagger.internal.Preconditions;

public final class ConfigModule implements javax.inject.Provider {

    public static final ConfigModule INSTANCE = new ConfigModule();

    public static ApplicationConfiguration provideConfig() {
        ApplicationConfiguration appConfig = new ApplicationConfiguration("arabe", false,
                "1.3.0");
        // A freshly constructed object is never null, so this check cannot fail; it keeps the
        // non-null contract of a provides method.
        Preconditions.checkNotNull(appConfig, "Cannot return null from a non-@Nullable @Provides method");
        return appConfig;
    }

    @Override
    public Object get() {
        return provideConfig();
    }
}
