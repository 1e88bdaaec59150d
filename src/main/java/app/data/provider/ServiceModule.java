/*
 * Builds the Retrofit RecipeService used for recipe network calls. get() takes an
 * ApplicationConfiguration from the injected configProvider and passes it to provideRecipeService.
 * That method reads isDebug to choose the logging level and base URL, and configures an OkHttp
 * client with long timeouts. Retrofit then generates the service with RxJava 2 call adapters and
 * Gson JSON conversion. Each call builds a fresh client, Retrofit instance and service.
 */
package app.data.provider;

import app.config.ApplicationConfiguration;
import app.recipe.data.api.RecipeService;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceModule implements Provider {

    public final Provider<ApplicationConfiguration> configProvider;

    public static RecipeService provideRecipeService(ApplicationConfiguration applicationConfiguration) {
        // A null configuration is rejected by the Kotlin parameter check, and the throw ends the
        // path even if that call returns, so isDebug is never read from null.
        if (applicationConfiguration == null) {
            Intrinsics.checkParameterIsNotNull(applicationConfiguration, "applicationConfiguration");
            throw null;
        }
        // isDebug selects both the logging level and the base URL below.
        boolean debug = applicationConfiguration.isDebug;
        // Full request and response logging only in debug configurations
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(logging);
        // Connect and read each time out after 120 seconds, so a stalled server can hold a call
        // for up to two minutes per phase.
        clientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(120L, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();
        String baseUrl;
        if (!debug) {
            baseUrl = "https://prod-db.example/";
        } else {
            baseUrl = "https://test-db.example/";
        }
        // The system property recipe.server.url, when set, takes the place of the coded URL.
        baseUrl = System.getProperty("recipe.server.url", baseUrl);
        // RxJava2CallAdapterFactory lets service methods return RxJava 2 types, and
        // GsonConverterFactory maps JSON bodies to and from objects with a default Gson instance.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        RecipeService recipeService = retrofit.create(RecipeService.class);
        Preconditions.checkNotNull(recipeService, "Cannot return null from a non-@Nullable @Provides method");
        return recipeService;
    }

    @Override
    public Object get() {
        // The configuration is resolved again on every call, so whatever configProvider returns at
        // that moment decides the service that is built.
        return provideRecipeService(configProvider.get());
    }

    public ServiceModule(Provider<ApplicationConfiguration> configProvider) {
        this.configProvider = configProvider;
    }
}
