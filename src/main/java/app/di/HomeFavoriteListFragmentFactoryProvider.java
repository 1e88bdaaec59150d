/*
 * Supplies factories for the favorite list fragment's subcomponent, each one built as an inner
 * object of the held home activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new HomeFavoriteListFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance; nothing is cached.
 */
public class HomeFavoriteListFragmentFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public HomeFavoriteListFragmentFactoryProvider(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // The new factory is bound to component; a null component throws NullPointerException at
        // this line.
        return component.new HomeFavoriteListFragmentSubcomponentFactory(null);
    }
}
