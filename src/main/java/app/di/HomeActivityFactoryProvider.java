package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new HomeActivitySubcomponentFactory bound to the held component.
 */
public class ListFactory implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public ListFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new HomeActivitySubcomponentFactory(null);
    }
}
