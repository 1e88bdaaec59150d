package app.data.provider;

import c.p.x;
import c.p.y;

import g.p.c.g_2;

import java.util.Map;

public class ViewModelFactory implements y.b_2 {

    public Map<Class<? extends x>, ? extends f.a.a_2<x>> creators;

    public ViewModelFactory(Map<Class<? extends x>, f.a.a_2<x>> creators) {
        if(creators == null){
            g_2.a("creators");
            throw null;
        }
        this.creators = creators;
    }

    @Override
    public <T extends x> T a(Class<T> modelClass) {
        // Exact class first; otherwise any key that is a subtype of modelClass, and with several
        // matches the last in map iteration order wins because the loop never breaks.
        f.a.a_2<x> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends x>, ? extends f.a.a_2<x>> entry : creators.entrySet()) {
                Class<? extends x> key = entry.getKey();
                f.a.a_2<x> value = entry.getValue();
                if (modelClass.isAssignableFrom(key)) {
                    creator = value;
                }
            }
        }
        // An unregistered class throws IllegalStateException; any exception from the creator is
        // wrapped in a RuntimeException.
        if (creator == null) throw new IllegalStateException("view model not found");
        try {
            // The cast is unchecked, so a creator of the wrong type fails only where the caller
            // uses the result.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
