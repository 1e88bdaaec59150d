/*
 * Supplies factories for the home list fragment's subcomponent, each one built as an inner object
 * of the held home activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new HomeListFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance; nothing is cached.
 */
public class HomeListFragmentFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public HomeListFragmentFactoryProvider(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // Passes null as the only constructor argument; component must be non-null for this to
        // succeed.
        return component.new HomeListFragmentSubcomponentFactory(null);
    }
}
