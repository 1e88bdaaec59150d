package app.di;

import app.glide.e_2;
import app.glide.j_2;
import a.f.c.o.h_2;

import android.content.Context;

import g.p.c.g_2;

import java.io.InputStream;

public final class ImageLoaderModule extends a.c.a.s.a_2 {

    @Override
    public void a(Context context, e_2 glide, j_2 registry) {
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        if (glide == null) {
            g_2.a("glide");
            throw null;
        }
        if (registry == null) {
            g_2.a("registry");
            throw null;
        }
        // Each null argument is rejected before registration; only the h_2 to InputStream mapping
        // is registered.
        registry.a(h_2.class, InputStream.class,
                new a.e.a.a.a.a_2.a_3());
    }
}
