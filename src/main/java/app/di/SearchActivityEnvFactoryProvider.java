package app.di;

import javax.inject.Provider;

/**
 * Each get() call creates a new SearchActivityEnvSubcomponentFactory bound to the held component.
 */
public class FavoriteFactory implements Provider<Object> {

    public final DaggerApplicationComponent component;

    public FavoriteFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new SearchActivityEnvSubcomponentFactory(null);
    }
}
