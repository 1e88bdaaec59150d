/*
 * Provides ViewModelFactory instances: each get() reads the creators map from creatorsProvider and
 * wraps it in a new factory.
 */
package app.data.provider;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModule implements Provider {

    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryModule(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Object get() {
        return new ViewModelFactory(this.creatorsProvider.get());
    }

}
