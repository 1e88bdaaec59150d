package app.di;

import app.recipe.RecipeApp;

/**
 * Injects the RecipeApp; its nested Builder takes the application and builds the component.
 */
public interface AppComponent {

    void inject(RecipeApp app);

    interface Builder {
        Builder application(RecipeApp app);

        AppComponent build();
    }
}
