package app.di;

/**
 * Each get() call creates a new MenuInjectorFactory tied to this HomeActivitySubcomponent
 * instance.
 */
public class MenuFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponent component;

    public MenuFactory(DaggerApplicationComponent.HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new MenuInjectorFactory();
    }
}
