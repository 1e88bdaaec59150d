package app.di;

/**
 * Each get() call creates a new SettingsInjectorFactory tied to this HomeActivitySubcomponent
 * instance; nothing is cached.
 */
public class SettingsFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponent component;

    public SettingsFactory(DaggerApplicationComponent.HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new SettingsInjectorFactory();
    }
}
