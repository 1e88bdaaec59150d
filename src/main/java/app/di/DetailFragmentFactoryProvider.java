/*
 * Supplies factories for the detail fragment's subcomponent, each created as an inner object of
 * the held home activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new DetailFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance.
 */
public class DetailFragmentFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public DetailFragmentFactoryProvider(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // The factory is bound to component, so a null component throws NullPointerException here.
        return component.new DetailFragmentSubcomponentFactory(null);
    }
}
