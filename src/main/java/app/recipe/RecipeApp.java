/*
 * Application entry point that builds the dependency graph, injects its own activity and service
 * injectors, then sets up logging, vector resources and the messaging topic subscription.
 * Activities and services get their dependencies through the two injectors returned here, so the
 * graph must be built in onCreate before any of them is injected.
 */
package app.recipe;

import android.app.Activity;
import android.app.Service;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import app.di.DaggerApplicationComponent;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class RecipeApp extends MultiDexApplication implements HasActivityInjector, HasServiceInjector {

    @Inject
    public DispatchingAndroidInjector<Activity> androidInjector;

    @Inject
    public DispatchingAndroidInjector<Service> androidServiceInjector;

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return androidServiceInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerApplicationComponent.Builder builder = (DaggerApplicationComponent.Builder) DaggerApplicationComponent.builder();
        builder.application(this);
        // inject fills both injector fields; until it runs, the two getters return null.
        builder.build().inject(this);

        // Planted without any build check, so debug logging is active in every build.
        Timber.plant(new Timber.DebugTree());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Asynchronous: the topic subscription happens later in FcmTopicSubscriber, when the
        // instance id task completes.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(FcmTopicSubscriber.INSTANCE);
    }
}
