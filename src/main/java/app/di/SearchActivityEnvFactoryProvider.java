/*
 * Supplies factories for the search activity env subcomponent, each an inner object of the held
 * application component.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new SearchActivityEnvSubcomponentFactory bound to the held component.
 */
public class SearchActivityEnvFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public SearchActivityEnvFactoryProvider(DaggerApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A null component throws NullPointerException here; null is the factory's single
        // argument.
        return component.new SearchActivityEnvSubcomponentFactory(null);
    }
}
