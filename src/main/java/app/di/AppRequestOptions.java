package app.di;

import app.glide.i_2;
import a.c.a.q.g_2;
import a.c.a.q.h_2;
import a.c.a.q.l_2;
import a.c.a.q.n.j_2;
import a.c.a.q.p.b.k_2;
import a.c.a.u.e_2;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Each override narrows the superclass result back to AppRequestOptions; a cast throws
 * ClassCastException if the superclass ever returns an object of another class.
 */
public final class AppRequestOptions extends e_2 implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public e_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @NonNull
    @CheckResult
    public e_2 c() {
        // Sets u on this object and returns it without calling super.c().
        u = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public e_2 b(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public e_2 a(@NonNull j_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public e_2 a(@NonNull i_2 priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public e_2 a(@NonNull h_2 option,
                                      @NonNull Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public e_2 a(@NonNull k_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public e_2 a(@NonNull g_2 option) {
        return (AppRequestOptions) super.a(option);
    }

    @Override
    @NonNull
    @CheckResult
    public final AppRequestOptions a(@NonNull e_2 other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    @CheckResult
    public e_2 a(boolean value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final AppRequestOptions a(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.a(overrideWidth, overrideHeight);
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public e_2 a(@NonNull l_2 transformation) {
        // Calls the two-argument a with true instead of super.a, so this form always passes true.
        return (AppRequestOptions) a(transformation, true);
    }

    @Override
    @NonNull
    @CheckResult
    public e_2 a(@NonNull Class type) {
        return (AppRequestOptions) super.a(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    public e_2 clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public e_2 f() {
        // Pairs k_2.b with a new g_2 transformation object on every call.
        return (AppRequestOptions) a(k_2.b, new a.c.a.q.p.b.g_2());
    }

    @Override
    @NonNull
    @CheckResult
    public e_2 g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    @CheckResult
    public e_2 i() {
        // z is set on the object that a returned, which is not necessarily this.
        e_2 options = a(k_2.a_5, new a.c.a.q.p.b.p());
        options.z = true;
        return (AppRequestOptions) options;
    }
}
