package app.di;

/**
 * Each get() call creates a new ConfigInjectorFactory bound to the held component.
 */
public class ConfigFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent component;

    public ConfigFactory(DaggerApplicationComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        return component.new ConfigInjectorFactory();
    }
}
