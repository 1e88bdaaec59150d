/*
 * Supplies factories for the menu fragment's subcomponent, each one an inner object of the home
 * activity subcomponent held here.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new MenuFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance.
 */
public class MenuFragmentFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public MenuFragmentFactoryProvider(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // The factory is bound to component; a null component throws NullPointerException.
        return component.new MenuFragmentSubcomponentFactory(null);
    }
}
