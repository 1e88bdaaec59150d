/*
 * Supplies splash screen subcomponent factories as inner objects of the application component held
 * here.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new SplashScreenSubcomponentFactory bound to the held component.
 */
public class SplashScreenFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public SplashScreenFactoryProvider(DaggerApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A null component throws NullPointerException at this line.
        return component.new SplashScreenSubcomponentFactory(null);
    }
}
