package app.di;

/**
 * Each get() call creates a new ActivityInjectorFactory tied to this HomeActivitySubcomponent
 * instance; nothing is cached.
 */
public class ActivityFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponent component;

    public ActivityFactory(DaggerApplicationComponent.HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new ActivityInjectorFactory();
    }
}
