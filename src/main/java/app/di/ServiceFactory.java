package app.di;

/**
 * Each get() call creates a new ServiceInjectorFactory bound to the held component.
 */
public class ServiceFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent component;

    public ServiceFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new ServiceInjectorFactory();
    }
}
