package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new MenuFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance.
 */
public class MenuFactory implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public MenuFactory(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new MenuFragmentSubcomponentFactory(null);
    }
}
