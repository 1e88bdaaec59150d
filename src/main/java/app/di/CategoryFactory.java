package app.di;

/**
 * Each get() call creates a new CategoryInjectorFactory tied to this HomeActivitySubcomponent
 * instance; nothing is cached.
 */
public class CategoryFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponent component;

    public CategoryFactory(DaggerApplicationComponent.HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new CategoryInjectorFactory();
    }
}
