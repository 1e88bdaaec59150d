/*
 * Supplies factories for the intro fragment's subcomponent, each one created as an inner object of
 * the held home activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new IntroFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance; nothing is cached.
 */
public class IntroFragmentFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public IntroFragmentFactoryProvider(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // Passes null as the factory's single argument; component must not be null.
        return component.new IntroFragmentSubcomponentFactory(null);
    }
}
