package app.di;

/**
 * Each get() call creates a new RecipeInjectorFactory tied to this HomeActivitySubcomponent
 * instance.
 */
public class RecipeFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponent component;

    public RecipeFactory(DaggerApplicationComponent.HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new RecipeInjectorFactory();
    }
}
