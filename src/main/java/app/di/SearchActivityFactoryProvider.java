/*
 * Supplies search activity subcomponent factories as inner objects of the application component
 * held here.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new SearchActivitySubcomponentFactory bound to the held component.
 */
public class SearchActivityFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public SearchActivityFactoryProvider(DaggerApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Passes null as the factory's only argument; component must be non-null.
        return component.new SearchActivitySubcomponentFactory(null);
    }
}
