package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new HomeListFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance; nothing is cached.
 */
public class FragmentFactory implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public FragmentFactory(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new HomeListFragmentSubcomponentFactory(null);
    }
}
