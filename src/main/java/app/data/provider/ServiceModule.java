package app.data.provider;

import a.f.c.j.c_2;
import a.f.d.j_2;
import app.config.ApplicationConfiguration;
import app.recipe.data.api.RecipeService;

import g.p.c.g_2;

import h.a0;
import h.w;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.e0;
import k.f0;
import k.j0;
import k.k0.a.h_2;

/**
 * Builds a new RecipeService on every get() from the configuration current at that moment; nothing
 * is cached.
 */
public final class ServiceModule implements f.a.a_2 {

    public final f.a.a_2<ApplicationConfiguration> configProvider;

    public static RecipeService provideRecipeService(ApplicationConfiguration applicationConfiguration) {
        if (applicationConfiguration == null) {
            g_2.a("applicationConfiguration");
            throw null;
        }
        // debug selects both the logging level and the base URL below.
        boolean debug = applicationConfiguration.debug;
        // Full request and response logging only in debug configurations
        h.m0.a_2 logging = new h.m0.a_2(null, 1);
        logging.b = debug ? h.m0.a_2.a_3.BODY : h.m0.a_2.a_3.NONE;
        a0.a_2 clientBuilder = new a0.a_2();
        clientBuilder.c.add(logging);
        // Both timeouts are 120 seconds.
        clientBuilder.r_2 = h.l0.b_2.a("timeout", 120L, TimeUnit.SECONDS);
        clientBuilder.s_2 = h.l0.b_2.a("timeout", 120L, TimeUnit.SECONDS);
        a0 client = new a0(clientBuilder);
        k.a0 platform = k.a0.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl;
        if (!debug) {
            baseUrl = "https://prod-db.example/";
        } else {
            baseUrl = "https://test-db.example/";
        }
        j0.a(baseUrl, "baseUrl == null");
        w.a_2 urlBuilder = new w.a_2();
        urlBuilder.a(null, baseUrl);
        w url = urlBuilder.a();
        j0.a(url, "baseUrl == null");
        List<String> pathSegments = url.g_4;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + url;
            throw new IllegalArgumentException(message);
        }
        j0.a(client, "client == null");
        j0.a(client, "factory == null");
        h_2 callAdapterFactory = new h_2(null, false);
        j0.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        j_2 gson = new j_2();
        k.l0.a.a_2 converterFactory = new k.l0.a.a_2(gson);
        j0.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        Executor callbackExecutor = platform.a();
        // The app's own call adapter factory goes before the platform defaults.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.a(callbackExecutor));
        // The extra 1 accounts for the k.a_2 added first; with the one Gson factory this is 2 plus
        // platform.c().
        int ownConverterCount = converterFactories.size() + 1;
        int capacity = platform.c() + ownConverterCount;
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        // Order is k.a_2, then the Gson factory, then the platform factories; the capacity above
        // assumes exactly this set.
        allConverterFactories.add(new k.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        // Both lists are wrapped unmodifiable, so nothing can change them after the f0 is built.
        List converters = Collections.unmodifiableList(allConverterFactories);
        List adapters = Collections.unmodifiableList(allCallAdapterFactories);
        f0 retrofit = new f0(client, url, converters, adapters, callbackExecutor, false);
        // RecipeService must be an interface that declares its methods directly; otherwise
        // provisioning throws IllegalArgumentException.
        if (!RecipeService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (RecipeService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // When f is set, every non-static method not matched by eagerPlatform.a is processed up
        // front instead of on first call.
        if (retrofit.f) {
            k.a0 eagerPlatform = k.a0.a;
            for (Method method : RecipeService.class.getDeclaredMethods()) {
                if (!eagerPlatform.a(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.a(method);
                }
            }
        }
        // Every call on the returned service is routed through e0.
        Object proxy = Proxy.newProxyInstance(RecipeService.class.getClassLoader(), new Class[]{RecipeService.class},
                new e0(retrofit, RecipeService.class));
        RecipeService recipeService = (RecipeService) proxy;
        c_2.a(recipeService, "Cannot return null from a non-@Nullable @Provides method");
        return recipeService;
    }

    @Override
    public Object get() {
        return provideRecipeService(configProvider.get());
    }

    public ServiceModule(f.a.a_2<ApplicationConfiguration> configProvider) {
        this.configProvider = configProvider;
    }
}
