package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new MessagingServiceSubcomponentFactory bound to the held component.
 */
public class ServiceFactory implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public ServiceFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new MessagingServiceSubcomponentFactory(null);
    }
}
