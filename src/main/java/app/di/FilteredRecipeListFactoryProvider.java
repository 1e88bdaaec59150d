/*
 * Supplies factories for the filtered recipe list subcomponent, each one an inner object of the
 * held home activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new FilteredRecipeListSubcomponentFactory tied to this
 * HomeActivitySubcomponentImpl instance.
 */
public class FilteredRecipeListFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponentImpl component;

    public FilteredRecipeListFactoryProvider(DaggerApplicationComponent.HomeActivitySubcomponentImpl homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // Inner-object creation needs component to be non-null; null is the factory's single
        // argument.
        return component.new FilteredRecipeListSubcomponentFactory(null);
    }
}
