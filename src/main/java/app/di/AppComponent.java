package app.di;

/**
 * Holds only an empty nested Builder interface with no methods.
 */
public interface AppComponent {

    interface Builder {
    }
}
