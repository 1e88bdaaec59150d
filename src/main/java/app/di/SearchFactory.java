package app.di;

/**
 * Each get() call creates a new SearchInjectorFactory tied to this HomeActivitySubcomponent
 * instance.
 */
public class SearchFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponent component;

    public SearchFactory(DaggerApplicationComponent.HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new SearchInjectorFactory();
    }
}
