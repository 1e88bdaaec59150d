package app.data.provider;

import c.p.x;

import java.util.Map;

public final class ViewModelFactoryModule implements f.a.a_2 {

    public final f.a.a_2<Map<Class<? extends x>, f.a.a_2<x>>> creators;

    public ViewModelFactoryModule(f.a.a_2<Map<Class<? extends x>, f.a.a_2<x>>> creators) {
        this.creators = creators;
    }

    @Override
    public Object get() {
        // Builds a new ViewModelFactory over the map supplied at each call; a null map throws in
        // the constructor.
        return new ViewModelFactory(this.creators.get());
    }

}
