package app.di;

/**
 * Each get() call creates a new ListInjectorFactory bound to the held component.
 */
public class ListFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent component;

    public ListFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new ListInjectorFactory();
    }
}
