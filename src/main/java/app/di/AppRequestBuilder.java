package app.di;

import app.glide.l_2;
import app.glide.m;
import a.c.a.q.p.b.k_2;
import a.c.a.q.p.f.i_2;
import a.c.a.u.d_2;
import a.c.a.u.e_2;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class AppRequestBuilder<TranscodeType> extends l_2<TranscodeType> implements Cloneable {

    public AppRequestBuilder(@NonNull a.c.a.e_2 glide, m requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public l_2<TranscodeType> a(@Nullable d_2<TranscodeType> requestListener) {
        // A null listener is ignored; the list is created on the first non-null one, and listeners
        // accumulate in call order with duplicates kept.
        if (requestListener != null) {
            if (j == null) {
                j = new ArrayList<>();
            }
            j.add(requestListener);
        }
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public Object clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone_2();
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public l_2<TranscodeType> a(@NonNull e_2 requestOptions) {
        super.a(requestOptions);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public l_2<TranscodeType> clone_2() {
        return (AppRequestBuilder<TranscodeType>) super.clone_2();
    }

    @Override
    @NonNull
    public l_2<TranscodeType> a(@Nullable Object model) {
        // Stores the model on this same builder and sets l; no copy is made.
        this.i = model;
        l = true;
        return this;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> crossFade() {
        e_2 options;
        // Existing AppRequestOptions are reused; otherwise g is wrapped in a new AppRequestOptions
        // so the result can be cast below.
        if (b() instanceof AppRequestOptions) {
            options = (AppRequestOptions) b();
        } else {
            options = new AppRequestOptions().a(g);
        }
        g = (AppRequestOptions) options.a(i_2.b, true);
        return this;
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> centerCrop() {
        e_2 options;
        if (b() instanceof AppRequestOptions) {
            options = (AppRequestOptions) b();
        } else {
            options = new AppRequestOptions().a(g);
        }
        // As in crossFade, options are reused or wrapped first; z is then set on the scaled result
        // before it replaces g.
        e_2 scaled = options.b(k_2.a_5,
                new a.c.a.q.p.b.p());
        scaled.z = true;
        g = (AppRequestOptions) scaled;
        return this;
    }
}
