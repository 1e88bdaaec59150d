package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new SplashScreenSubcomponentFactory bound to the held component.
 */
public class ConfigFactory implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public ConfigFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new SplashScreenSubcomponentFactory(null);
    }
}
