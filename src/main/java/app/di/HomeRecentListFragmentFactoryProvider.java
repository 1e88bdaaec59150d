/*
 * Supplies factories for the recent list fragment's subcomponent, each one built as an inner
 * object of the held home activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new HomeRecentListFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance.
 */
public class HomeRecentListFragmentFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public HomeRecentListFragmentFactoryProvider(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // The factory is bound to component, so a null component throws NullPointerException here.
        return component.new HomeRecentListFragmentSubcomponentFactory(null);
    }
}
