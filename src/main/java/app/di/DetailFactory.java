package app.di;

/**
 * Each get() call creates a new DetailInjectorFactory bound to the held component.
 */
public class DetailFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent component;

    public DetailFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new DetailInjectorFactory();
    }
}
