package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new HomeRecentListFragmentSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance.
 */
public class HistoryFactory implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public HistoryFactory(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new HomeRecentListFragmentSubcomponentFactory(null);
    }
}
