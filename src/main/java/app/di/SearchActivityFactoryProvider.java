package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new SearchActivitySubcomponentFactory bound to the held component.
 */
public class DetailFactory implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public DetailFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new SearchActivitySubcomponentFactory(null);
    }
}
