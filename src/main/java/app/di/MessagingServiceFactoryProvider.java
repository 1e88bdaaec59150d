/*
 * Supplies messaging service subcomponent factories as inner objects of the application component
 * it holds.
 */
package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new MessagingServiceSubcomponentFactory bound to the held component.
 */
public class MessagingServiceFactoryProvider implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public MessagingServiceFactoryProvider(DaggerApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Passes null as the only constructor argument; component must be non-null.
        return component.new MessagingServiceSubcomponentFactory(null);
    }
}
