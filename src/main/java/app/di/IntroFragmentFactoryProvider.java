package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new DetailItemSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance; nothing is cached.
 */
public class ActivityFactory implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public ActivityFactory(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new DetailItemSubcomponentFactory(null);
    }
}
