package app.di;

/**
 * Each get() call creates a new FragmentInjectorFactory tied to this HomeActivitySubcomponent
 * instance; nothing is cached.
 */
public class FragmentFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponent component;

    public FragmentFactory(DaggerApplicationComponent.HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new FragmentInjectorFactory();
    }
}
