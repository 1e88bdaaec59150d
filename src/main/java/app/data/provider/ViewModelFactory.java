/*
 * Creates ViewModels for ViewModelProviders from a map of classes to providers given at
 * construction. create first looks up the exact requested class. If that fails, it falls back to
 * any registered subclass, then asks the chosen provider for a new instance.
 */
package app.data.provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    public Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        if(creators == null){
            Intrinsics.checkParameterIsNotNull(creators, "creators");
            throw null;
        }
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, ? extends Provider<ViewModel>> entry : creators.entrySet()) {
                Class<? extends ViewModel> key = entry.getKey();
                Provider<ViewModel> value = entry.getValue();
                // The fallback keeps the last matching entry in iteration order, so with two
                // registered subclasses of the requested type the choice depends on the map's
                // ordering.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value;
                }
            }
        }
        // Reached when neither an exact key nor a subclass matches, for example a ViewModel class
        // that was never registered.
        if (creator == null) throw new IllegalStateException("view model not found");
        try {
            // The cast is unchecked against the erased T, and any exception from the provider
            // comes out wrapped in a RuntimeException.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
