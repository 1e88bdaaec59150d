/*
 * Supplies factories for the categories fragment's subcomponent, each one built as an inner object
 * of the home activity subcomponent held here.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new CategoriesFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance; nothing is cached.
 */
public class CategoriesFragmentFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public CategoriesFragmentFactoryProvider(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // Passes null as the factory's only constructor argument; a null component would throw
        // NullPointerException.
        return component.new CategoriesFragmentSubcomponentFactory(null);
    }
}
