package app.di;

/**
 * Each get() call creates a new FavoriteInjectorFactory bound to the held component.
 */
public class FavoriteFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent component;

    public FavoriteFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new FavoriteInjectorFactory();
    }
}
