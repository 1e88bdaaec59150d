package app.di;

/**
 * Each get() call creates a new HistoryInjectorFactory tied to this HomeActivitySubcomponent
 * instance.
 */
public class HistoryFactory implements f.a.a_2<Object> {

    public final DaggerApplicationComponent.HomeActivitySubcomponent component;

    public HistoryFactory(DaggerApplicationComponent.HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        return component.new HistoryInjectorFactory();
    }
}
