/*
 * Supplies home activity subcomponent factories as inner objects of the application component held
 * here.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new HomeActivitySubcomponentFactory bound to the held component.
 */
public class HomeActivityFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public HomeActivityFactoryProvider(DaggerApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Passes null as the factory's only constructor argument.
        return component.new HomeActivitySubcomponentFactory(null);
    }
}
