/*
 * Wires the app's object graph by hand from javax.inject Providers. The constructor sets up
 * application-wide providers for the database, preferences, cache and remote repositories, the
 * category and recipe repositories, premium status and consent, in dependency order.
 * inject(RecipeApp) installs dispatching injectors whose class keys lead to the subcomponent
 * factories below; each activity subcomponent builds its own view model providers and a
 * ViewModelFactory on top of the shared providers. The home activity's subcomponent adds eight
 * fragment keys, and its fragment injectors read that subcomponent's ViewModelFactory provider.
 * The messaging service path skips the providers and builds fresh repository graphs through
 * buildRecipeRepository, and a Builder must receive the RecipeApp before build().
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.recipes.cache.ContextSharedPrefsFactory;
import app.recipes.cache.PremiumCacheChecker;
import app.recipes.cache.PremiumCacheChecker_Factory;
import app.recipes.cache.RecipeCacheRepository;
import app.recipes.cache.RecipeCacheRepository_Factory;
import app.recipes.cache.UpdatePreferences;
import app.cache.mapper.CacheMarker;
import app.cache.mapper.CacheMarkerProvider;
import app.cache.mapper.RecipeCacheMapper;
import app.cache.mapper.RecipeCacheMapperProvider;
import app.cache.prefs.AppPrefs;
import app.cache.prefs.AppPrefsProvider;
import app.cache.prefs.SettingsPrefs;
import app.cache.prefs.SettingsPrefsProvider;
import app.recipe.domain.usecase.CategoryUseCase;
import app.recipe.domain.usecase.CategoryUseCaseFactory;
import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.recipe.domain.usecase.PremiumAccessUseCaseFactory;
import app.recipe.domain.usecase.RecipeRepositoryHolder;
import app.recipe.domain.usecase.RecipeUseCase;
import app.recipe.domain.usecase.RecipeUseCaseFactory;
import app.recipe.data.RecipeRemoteRepository;
import app.recipe.data.RecipeRemoteRepositoryFactory;
import app.recipe.data.api.RecipeService;
import app.recipe.data.mapper.CategoryModelMapper;
import app.recipe.data.mapper.CategoryModelMapperFactory;
import app.recipe.data.mapper.RecipeModelMapper;
import app.recipe.data.mapper.RecipeModelMapperFactory;
import app.recipe.domain.repository.CategoryRepositoryFactory;
import app.recipe.domain.repository.CategoryRepositoryImpl;
import app.recipe.domain.repository.PremiumStatusAdapter;
import app.recipe.domain.repository.PremiumStatusAdapterFactory;
import app.recipe.domain.repository.RecipeRepositoryFactory;
import app.recipe.domain.repository.RecipeRepositoryImpl;
import app.recipe.mapper.CategoryMapper;
import app.recipe.mapper.CategoryMapperFactory;
import app.recipe.mapper.RecipeMapper;
import app.recipe.mapper.RecipeMapperFactory;
import app.domain.usecase.recipe.GetRecipes;
import app.domain.usecase.recipe.GetRecipesFactory;
import app.domain.usecase.recipe.GetRecentRecipes;
import app.domain.usecase.recipe.LikeRecipe;
import app.domain.usecase.recipe.LikeRecipeFactory;
import app.domain.usecase.recipe.ShowRecipe;
import app.domain.usecase.recipe.ShowRecipeFactory;
import app.domain.usecase.recipe.SearchRecipes;
import app.domain.usecase.recipe.SearchRecipesFactory;
import app.domain.usecase.recipe.UnlikeRecipe;
import app.domain.usecase.recipe.UnlikeRecipeFactory;
import app.recipe.RecipeApp;
import app.recipe.ThreadSchedulerProvider;
import app.recipe.ThreadSchedulerProviderFactory;
import app.consent.AdRequestHelper;
import app.consent.ConsentManager;
import app.consent.ConsentManagerFactory;
import app.data.provider.ConfigModule;
import app.data.provider.RecipeDatabaseProvider;
import app.data.provider.ServiceModule;
import app.data.provider.ViewModelFactory;
import app.data.provider.ViewModelFactoryModule;
import app.search.SearchActivity;
import app.image.loader.ImageLoader;
import app.ui.intro.IntroFragment;
import app.ui.home.HomeListFragment;
import app.recipe.ui.CategoriesViewModel;
import app.recipe.ui.CategoriesViewModelFactory;
import app.recipe.ui.FavoriteRecipesViewModel;
import app.recipe.ui.FavoriteRecipesViewModelFactory;
import app.recipe.ui.RecipeDetailViewModel;
import app.recipe.ui.RecipeDetailViewModelFactory;
import app.recipe.ui.RecipeListViewModel;
import app.recipe.ui.RecipeListViewModelFactory;
import app.recipe.ui.RecipePagedViewModel;
import app.recipe.ui.RecipePagedViewModelFactory;
import app.recipe.ui.SearchRecipesViewModel;
import app.recipe.ui.SearchRecipesViewModelFactory;
import app.recipe.mapper.RecipeViewMapperProvider;
import app.recipe.factory.RecipeDataSourceFactory;
import app.recipe.factory.RecipeDataSourceFactoryProvider;
import app.recipe.factory.RecipeSourceFactory;
import app.recipe.factory.RecipeSourceFactoryProvider;
import com.galdatro.cache.db.RecipeDatabase;
import com.galdatro.ui.categorie.CategoriesFragment;
import com.galdatro.ui.categorie.FilteredRecipeList;
import com.galdatro.ui.detail.DetailFragmentEnv;
import com.galdatro.ui.fcm.MessagingService;
import com.galdatro.ui.home.HomeActivityEnv;
import com.galdatro.ui.home.list.HomeFavoriteListFragment;
import com.galdatro.ui.home.list.HomeRecentListFragment;
import com.galdatro.ui.home.menu.MenuFragmentEnv;
import com.galdatro.ui.search.SearchActivityEnv;
import com.galdatro.ui.splash.SplashScreenActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every inner subcomponent reads these fields through DaggerApplicationComponent.this, so all
 * subcomponents made by one component share the same application-level provider objects.
 */
public final class DaggerApplicationComponent implements AppComponent {
  /**
   * Non-null, because Builder.build rejects a missing app. The paths that construct objects
   * directly use it: recipeCacheRepository, buildRecipeRepository and every new ImageLoader.
   */
  public final RecipeApp application;

  /**
   * One of five injector factory fields, each built with a reference to this component. Their
   * values fill the five keys of injectorFactoriesMap and the first five keys of the home
   * activity's fragment map.
   */
  public Provider<Object> homeActivityInjectorFactory;

  public Provider<Object> splashScreenInjectorFactory;

  public Provider<Object> searchActivityInjectorFactory;

  public Provider<Object> searchActivityEnvInjectorFactory;

  public Provider<Object> messagingServiceInjectorFactory;

  /**
   * InstanceFactory hands back the same RecipeApp on every get(), which lets the database,
   * settings, update-preference and app-preference providers take the application as a Provider.
   */
  public Provider<RecipeApp> applicationProvider;

  /**
   * The raw Provider casts used with this field and its neighbours only loosen generic types at
   * compile time and have no effect at run time.
   */
  public Provider<RecipeDatabase> recipeDatabaseProvider;

  public Provider<SettingsPrefs> settingsPrefsProvider;

  public Provider<RecipeCacheRepository> recipeCacheRepositoryProvider;

  /**
   * ServiceModule serves as the RecipeService provider here and is built from
   * ConfigModule.INSTANCE.
   */
  public Provider<RecipeService> recipeServiceProvider;

  public Provider<RecipeRemoteRepository> recipeRemoteRepositoryProvider;

  public Provider<UpdatePreferences> updatePreferencesProvider;

  /**
   * The recipe repository provider reads this field, and so does CategoryUseCaseFactory in every
   * activity subcomponent.
   */
  public Provider<CategoryRepositoryImpl> categoryRepositoryProvider;

  public Provider<RecipeRepositoryImpl> recipeRepositoryProvider;

  public Provider<AppPrefs> appPrefsProvider;

  public Provider<PremiumCacheChecker> premiumCacheCheckerProvider;

  /**
   * The end of a chain from AppPrefs through PremiumCacheChecker. PremiumAccessUseCaseFactory in
   * each activity subcomponent takes it.
   */
  public Provider<PremiumStatusAdapter> premiumStatusAdapterProvider;

  /**
   * The only application-level provider wrapped in DoubleCheck. The first get() creates the
   * ConsentManager, and later gets from the home activity, the menu fragment and each
   * AdRequestHelper return that same object.
   */
  public Provider<ConsentManager> consentManagerProvider;

  // The second parameter is never read; callers pass null.
  public DaggerApplicationComponent(RecipeApp applicationParam, Object unused) {
    // Stored first because the manual construction methods and ImageLoader creation read this
    // field instead of applicationProvider.
    this.application = applicationParam;
    // These five objects receive this while every field assigned further down is still null, so
    // anything they read from the component is only valid once the constructor has returned.
    this.homeActivityInjectorFactory = new HomeActivityFactoryProvider(this);
    this.splashScreenInjectorFactory = new SplashScreenFactoryProvider(this);
    this.searchActivityInjectorFactory = new SearchActivityFactoryProvider(this);
    this.searchActivityEnvInjectorFactory = new SearchActivityEnvFactoryProvider(this);
    this.messagingServiceInjectorFactory = new MessagingServiceFactoryProvider(this);
    // Has to be assigned before its users. Each later line passes the field's current value, so
    // moving this line below them would pass null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.recipeDatabaseProvider = new RecipeDatabaseProvider((Provider) applicationProvider);
    this.settingsPrefsProvider = new SettingsPrefsProvider((Provider) applicationProvider);
    // Needs recipeDatabaseProvider and settingsPrefsProvider to be set already. The mapper and
    // marker come from static instance fields, not from per-component providers.
    this.recipeCacheRepositoryProvider =
        new RecipeCacheRepository_Factory(
            recipeDatabaseProvider,
            settingsPrefsProvider,
            RecipeCacheMapperProvider.instance,
            CacheMarkerProvider.instance);
    // The manual recipeRemoteRepository() path gets its service through the static
    // ServiceModule.provideRecipeService instead of through this provider object.
    this.recipeServiceProvider = new ServiceModule(ConfigModule.INSTANCE);
    // Its argument order, service then recipe mapper then category mapper, matches the
    // RecipeRemoteRepository constructor called in recipeRemoteRepository().
    this.recipeRemoteRepositoryProvider =
        new RecipeRemoteRepositoryFactory(
            recipeServiceProvider,
            RecipeModelMapperFactory.instance,
            CategoryModelMapperFactory.instance);
    // Built on the application provider. Both repository factories below take it as their
    // preferences input.
    this.updatePreferencesProvider = new ContextSharedPrefsFactory((Provider) applicationProvider);
    // Needs the remote, cache and update-preference providers above. The recipe repository
    // provider then takes this one, so it has to stay above that assignment.
    this.categoryRepositoryProvider =
        new CategoryRepositoryFactory(
            (Provider) recipeRemoteRepositoryProvider,
            (Provider) recipeCacheRepositoryProvider,
            (Provider) updatePreferencesProvider,
            CategoryMapperFactory.instance,
            ConfigModule.INSTANCE);
    // The argument order is mapper, cache, remote, preferences, category repository, config. It
    // matches the RecipeRepositoryImpl constructor that buildRecipeRepository calls directly.
    this.recipeRepositoryProvider =
        new RecipeRepositoryFactory(
            RecipeMapperFactory.instance,
            (Provider) recipeCacheRepositoryProvider,
            (Provider) recipeRemoteRepositoryProvider,
            (Provider) updatePreferencesProvider,
            (Provider) categoryRepositoryProvider,
            ConfigModule.INSTANCE);
    // Starts the premium chain: AppPrefs feeds PremiumCacheChecker, which feeds
    // PremiumStatusAdapter. Each link has to be assigned before the next is built.
    this.appPrefsProvider = new AppPrefsProvider((Provider) applicationProvider);
    this.premiumCacheCheckerProvider = new PremiumCacheChecker_Factory(appPrefsProvider);
    this.premiumStatusAdapterProvider = new PremiumStatusAdapterFactory((Provider) premiumCacheCheckerProvider);
    // ConsentManagerFactory.instance is static, but each component gets its own DoubleCheck and
    // therefore its own single, lazily created ConsentManager.
    this.consentManagerProvider = DoubleCheck.provider(ConsentManagerFactory.instance);
  }

  /**
   * Builds a recipe repository graph by direct construction with no providers involved. Each call
   * makes two RecipeCacheRepository and two RecipeRemoteRepository instances, one pair for the
   * recipe repository and one for its inner category repository. It also makes two
   * UpdatePreferences and calls ConfigModule.provideConfig twice. Only the MessagingService
   * injector calls it, twice per inject.
   */
  public static RecipeRepositoryImpl buildRecipeRepository(DaggerApplicationComponent component) {
    return new RecipeRepositoryImpl(
        new RecipeMapper(),
        component.recipeCacheRepository(),
        component.recipeRemoteRepository(),
        new UpdatePreferences(component.application),
        new CategoryRepositoryImpl(
            component.recipeRemoteRepository(),
            component.recipeCacheRepository(),
            new UpdatePreferences(component.application),
            new CategoryMapper(),
            ConfigModule.provideConfig()),
        ConfigModule.provideConfig());
  }

  /**
   * Builds a new insertion-ordered map on every call, with the five activity and service classes
   * as keys, and returns an unmodifiable view of it. The values are this component's factory
   * fields, so every map it returns holds the same provider objects.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesMap() {
    // An expected size of five matches the five puts that follow.
    HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(5);
    map.put(HomeActivityEnv.class, homeActivityInjectorFactory);
    map.put(SplashScreenActivity.class, splashScreenInjectorFactory);
    map.put(SearchActivity.class, searchActivityInjectorFactory);
    map.put(SearchActivityEnv.class, searchActivityEnvInjectorFactory);
    map.put(MessagingService.class, messagingServiceInjectorFactory);
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Creates a new RecipeRemoteRepository, a new RecipeService from the config, and new recipe and
   * category model mappers on every call.
   */
  public final RecipeRemoteRepository recipeRemoteRepository() {
    return new RecipeRemoteRepository(
        ServiceModule.provideRecipeService(ConfigModule.provideConfig()),
        new RecipeModelMapper(),
        new CategoryModelMapper());
  }

  /**
   * Creates a new RecipeCacheRepository with fresh SettingsPrefs, mapper and marker on every call.
   * The database comes from RecipeDatabaseProvider.provideDatabase with the stored application.
   * The argument order mirrors RecipeCacheRepository_Factory in the constructor.
   */
  public final RecipeCacheRepository recipeCacheRepository() {
    return new RecipeCacheRepository(
        RecipeDatabaseProvider.provideDatabase(application),
        new SettingsPrefs(application),
        new RecipeCacheMapper(),
        new CacheMarker());
  }

  /**
   * Overwrites both dispatching injectors on the app. Each call builds new maps but reuses the
   * same five factory providers.
   */
  @Override
  public void inject(RecipeApp app) {
    // androidInjector and androidServiceInjector come from two separate maps with the same five
    // class keys. The string-keyed map is empty in both, so resolution goes by class only.
    app.androidInjector =
        DispatchingAndroidInjector_Factory.newInstance(
            injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    app.androidServiceInjector =
        DispatchingAndroidInjector_Factory.newInstance(
            injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The returned Builder has no application set, so build() throws IllegalStateException until
   * application(RecipeApp) has been called.
   */
  public static AppComponent.Builder builder() {
    return new Builder(null);
  }

  /**
   * Injector for MessagingService. It keeps no state, so every inject call builds its repositories
   * from scratch instead of sharing the component's providers.
   */
  public final class MessagingServiceSubcomponentImpl implements AndroidInjector {
    /**
     * Only the type of the service argument is checked; the argument itself is not stored.
     */
    public MessagingServiceSubcomponentImpl(MessagingService service) {}

    @Override
    public void inject(Object instance) {
      // Each field gets its own graph from a separate buildRecipeRepository call.
      // GetRecentRecipes and RecipeRepositoryHolder therefore share no repository, cache, remote
      // or preferences instance.
      MessagingService service = (MessagingService) instance;
      // GetRecentRecipes gets a newly constructed ThreadSchedulerProvider here. The activity
      // subcomponents pass ThreadSchedulerProviderFactory.INSTANCE to their use case factories
      // instead.
      service.refreshRecipes =
          new GetRecentRecipes(buildRecipeRepository(DaggerApplicationComponent.this), new ThreadSchedulerProvider());
      service.recipeRepositoryHolder =
          new RecipeRepositoryHolder(buildRecipeRepository(DaggerApplicationComponent.this));
    }
  }

  /**
   * Each create call returns a new injector. An argument that is not a MessagingService fails the
   * cast with ClassCastException before anything is built.
   */
  public final class MessagingServiceSubcomponentFactory implements AndroidInjector.Factory {
    public MessagingServiceSubcomponentFactory(Object unused) {}

    @Override
    public AndroidInjector create(Object instance) {
      MessagingService service = (MessagingService) instance;
      return new MessagingServiceSubcomponentImpl(service);
    }
  }

  /**
   * Injector for SearchActivityEnv. Its constructor layers per-instance use case and view model
   * providers over the component's recipe repository, category repository and premium status
   * providers. inject then hands the activity the resulting ViewModelFactory provider and an
   * ImageLoader.
   */
  public final class SearchActivityEnvSubcomponentImpl implements AndroidInjector {
    /**
     * This use case factory and the like, unlike, recipe, show and search factories below each
     * take the component's recipeRepositoryProvider and ThreadSchedulerProviderFactory.INSTANCE.
     */
    public Provider<GetRecipes> getRecipesProvider;

    public Provider<LikeRecipe> likeRecipeProvider;

    public Provider<UnlikeRecipe> unlikeRecipeProvider;

    public Provider<RecipeUseCase> recipeUseCaseProvider;

    /**
     * The only use case here that reads premium status instead of recipes. Both the list view
     * model and the search view model take it.
     */
    public Provider<PremiumAccessUseCase> premiumAccessUseCaseProvider;

    public Provider<ShowRecipe> showRecipeProvider;

    /**
     * RecipeListViewModelFactory.create needs all six use case providers assigned first, including
     * the premium one.
     */
    public Provider<RecipeListViewModel> recipeListViewModelProvider;

    /**
     * Wrapped in DoubleCheck in the constructor, so every get() on this field within one
     * subcomponent returns the same RecipeDataSourceFactory.
     */
    public Provider<RecipeDataSourceFactory> recipeDataSourceFactoryProvider;

    public Provider<RecipePagedViewModel> recipePagedViewModelProvider;

    public Provider<RecipeSourceFactory> recipeSourceFactoryProvider;

    public Provider<FavoriteRecipesViewModel> favoriteRecipesViewModelProvider;

    public Provider<SearchRecipes> searchRecipesProvider;

    public Provider<SearchRecipesViewModel> searchRecipesViewModelProvider;

    public Provider<CategoryUseCase> categoryUseCaseProvider;

    public Provider<CategoriesViewModel> categoriesViewModelProvider;

    /**
     * Six entries keyed by ViewModel class. RecipeDetailViewModel maps to the static
     * RecipeDetailViewModelFactory.INSTANCE and so reads none of this subcomponent's providers.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    /**
     * Wrapped in DoubleCheck, so each subcomponent instance makes exactly one ViewModelFactory, on
     * the first get().
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The assignments follow dependency order: every field read here must be set on an earlier
     * line, or the unassigned null would be passed. The activity argument is not stored.
     */
    public SearchActivityEnvSubcomponentImpl(SearchActivityEnv activity, Object unused) {
      this.getRecipesProvider =
          new GetRecipesFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.likeRecipeProvider =
          new LikeRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.unlikeRecipeProvider =
          new UnlikeRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.recipeUseCaseProvider =
          new RecipeUseCaseFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.premiumAccessUseCaseProvider =
          new PremiumAccessUseCaseFactory(
              (Provider) DaggerApplicationComponent.this.premiumStatusAdapterProvider,
              ThreadSchedulerProviderFactory.INSTANCE);
      this.showRecipeProvider =
          new ShowRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.recipeListViewModelProvider =
          RecipeListViewModelFactory.create(
              getRecipesProvider,
              likeRecipeProvider,
              unlikeRecipeProvider,
              recipeUseCaseProvider,
              premiumAccessUseCaseProvider,
              showRecipeProvider,
              RecipeViewMapperProvider.INSTANCE);
      // DoubleCheck keeps the first RecipeDataSourceFactory for this subcomponent.
      // RecipePagedViewModelFactory receives the caching wrapper, not a bare instance.
      this.recipeDataSourceFactoryProvider =
          DoubleCheck.provider(RecipeDataSourceFactoryProvider.INSTANCE);
      this.recipePagedViewModelProvider =
          new RecipePagedViewModelFactory(
              getRecipesProvider, recipeDataSourceFactoryProvider);
      // Cached in the same way, and used only by the favorites view model.
      this.recipeSourceFactoryProvider =
          DoubleCheck.provider(RecipeSourceFactoryProvider.INSTANCE);
      this.favoriteRecipesViewModelProvider =
          new FavoriteRecipesViewModelFactory(
              getRecipesProvider, recipeSourceFactoryProvider);
      // Only the search view model uses this use case, so it is built just before that view model.
      this.searchRecipesProvider =
          new SearchRecipesFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.searchRecipesViewModelProvider =
          new SearchRecipesViewModelFactory(
              searchRecipesProvider,
              RecipeViewMapperProvider.INSTANCE,
              premiumAccessUseCaseProvider);
      // Reads the component's category repository provider directly and takes no scheduler, unlike
      // the recipe use cases.
      this.categoryUseCaseProvider =
          new CategoryUseCaseFactory((Provider) DaggerApplicationComponent.this.categoryRepositoryProvider);
      this.categoriesViewModelProvider =
          new CategoriesViewModelFactory(
              categoryUseCaseProvider, ThreadSchedulerProviderFactory.INSTANCE);
      // The builder capacity of six matches the six puts. The casts only fit each typed provider
      // to the map's ViewModel value type.
      this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
          .put(RecipeListViewModel.class, (Provider) recipeListViewModelProvider)
          .put(RecipeDetailViewModel.class, RecipeDetailViewModelFactory.INSTANCE)
          .put(RecipePagedViewModel.class, (Provider) recipePagedViewModelProvider)
          .put(FavoriteRecipesViewModel.class, (Provider) favoriteRecipesViewModelProvider)
          .put(SearchRecipesViewModel.class, (Provider) searchRecipesViewModelProvider)
          .put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider)
          .build();
      // Must come last because it reads viewModelProviders.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(new ViewModelFactoryModule(viewModelProviders));
    }

    /**
     * The SearchActivityEnv is assigned to a SearchActivity variable, so it is a SearchActivity
     * subtype and both fields set here belong to SearchActivity. viewModelFactory receives the
     * Provider itself, so the ViewModelFactory is only made on the first get().
     */
    @Override
    public void inject(Object instance) {
      SearchActivity activity = (SearchActivityEnv) instance;
      activity.viewModelFactory = viewModelFactoryProvider;
      // A new ImageLoader on each inject, built from the application and not from the activity.
      activity.imageService = new ImageLoader(DaggerApplicationComponent.this.application);
    }
  }

  /**
   * Each create call builds a new SearchActivityEnvSubcomponentImpl, with its own provider graph
   * and its own cached ViewModelFactory.
   */
  public final class SearchActivityEnvSubcomponentFactory implements AndroidInjector.Factory {
    public SearchActivityEnvSubcomponentFactory(Object unused) {}

    @Override
    public AndroidInjector create(Object instance) {
      SearchActivityEnv activity = (SearchActivityEnv) instance;
      return new SearchActivityEnvSubcomponentImpl(activity, null);
    }
  }

  /**
   * Injector for SearchActivity. Its provider wiring repeats the SearchActivityEnv injector line
   * for line; they differ only in the class inject casts to and in holding separate caches.
   */
  public final class SearchActivitySubcomponentImpl implements AndroidInjector {
    public Provider<GetRecipes> getRecipesProvider;

    public Provider<LikeRecipe> likeRecipeProvider;

    public Provider<UnlikeRecipe> unlikeRecipeProvider;

    public Provider<RecipeUseCase> recipeUseCaseProvider;

    public Provider<PremiumAccessUseCase> premiumAccessUseCaseProvider;

    public Provider<ShowRecipe> showRecipeProvider;

    public Provider<RecipeListViewModel> recipeListViewModelProvider;

    public Provider<RecipeDataSourceFactory> recipeDataSourceFactoryProvider;

    public Provider<RecipePagedViewModel> recipePagedViewModelProvider;

    public Provider<RecipeSourceFactory> recipeSourceFactoryProvider;

    public Provider<FavoriteRecipesViewModel> favoriteRecipesViewModelProvider;

    public Provider<SearchRecipes> searchRecipesProvider;

    public Provider<SearchRecipesViewModel> searchRecipesViewModelProvider;

    public Provider<CategoryUseCase> categoryUseCaseProvider;

    public Provider<CategoriesViewModel> categoriesViewModelProvider;

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * None of the four activity injectors shares its wiring with another, so a change made in one
     * constructor leaves the others unchanged.
     */
    public SearchActivitySubcomponentImpl(SearchActivity activity, Object unused) {
      this.getRecipesProvider =
          new GetRecipesFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.likeRecipeProvider =
          new LikeRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.unlikeRecipeProvider =
          new UnlikeRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.recipeUseCaseProvider =
          new RecipeUseCaseFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.premiumAccessUseCaseProvider =
          new PremiumAccessUseCaseFactory(
              (Provider) DaggerApplicationComponent.this.premiumStatusAdapterProvider,
              ThreadSchedulerProviderFactory.INSTANCE);
      this.showRecipeProvider =
          new ShowRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.recipeListViewModelProvider =
          RecipeListViewModelFactory.create(
              getRecipesProvider,
              likeRecipeProvider,
              unlikeRecipeProvider,
              recipeUseCaseProvider,
              premiumAccessUseCaseProvider,
              showRecipeProvider,
              RecipeViewMapperProvider.INSTANCE);
      // Cached per subcomponent, so a SearchActivity injector and a SearchActivityEnv injector
      // hold different RecipeDataSourceFactory instances.
      this.recipeDataSourceFactoryProvider =
          DoubleCheck.provider(RecipeDataSourceFactoryProvider.INSTANCE);
      this.recipePagedViewModelProvider =
          new RecipePagedViewModelFactory(
              getRecipesProvider, recipeDataSourceFactoryProvider);
      this.recipeSourceFactoryProvider =
          DoubleCheck.provider(RecipeSourceFactoryProvider.INSTANCE);
      this.favoriteRecipesViewModelProvider =
          new FavoriteRecipesViewModelFactory(
              getRecipesProvider, recipeSourceFactoryProvider);
      this.searchRecipesProvider =
          new SearchRecipesFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.searchRecipesViewModelProvider =
          new SearchRecipesViewModelFactory(
              searchRecipesProvider,
              RecipeViewMapperProvider.INSTANCE,
              premiumAccessUseCaseProvider);
      this.categoryUseCaseProvider =
          new CategoryUseCaseFactory((Provider) DaggerApplicationComponent.this.categoryRepositoryProvider);
      this.categoriesViewModelProvider =
          new CategoriesViewModelFactory(
              categoryUseCaseProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
          .put(RecipeListViewModel.class, (Provider) recipeListViewModelProvider)
          .put(RecipeDetailViewModel.class, RecipeDetailViewModelFactory.INSTANCE)
          .put(RecipePagedViewModel.class, (Provider) recipePagedViewModelProvider)
          .put(FavoriteRecipesViewModel.class, (Provider) favoriteRecipesViewModelProvider)
          .put(SearchRecipesViewModel.class, (Provider) searchRecipesViewModelProvider)
          .put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider)
          .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(new ViewModelFactoryModule(viewModelProviders));
    }

    /**
     * Sets the same two fields as the SearchActivityEnv injector. The activity gets the Provider
     * and a new ImageLoader each time.
     */
    @Override
    public void inject(Object instance) {
      SearchActivity activity = (SearchActivity) instance;
      activity.viewModelFactory = viewModelFactoryProvider;
      activity.imageService = new ImageLoader(DaggerApplicationComponent.this.application);
    }
  }

  /**
   * A ClassCastException results if create receives anything but a SearchActivity.
   */
  public final class SearchActivitySubcomponentFactory implements AndroidInjector.Factory {
    public SearchActivitySubcomponentFactory(Object unused) {}

    @Override
    public AndroidInjector create(Object instance) {
      SearchActivity activity = (SearchActivity) instance;
      return new SearchActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Injector for SplashScreenActivity. It builds the same view model graph as the search
   * injectors, and its inject also gives the activity a dispatching injector.
   */
  public final class SplashScreenSubcomponentImpl implements AndroidInjector {
    public Provider<GetRecipes> getRecipesProvider;

    public Provider<LikeRecipe> likeRecipeProvider;

    public Provider<UnlikeRecipe> unlikeRecipeProvider;

    public Provider<RecipeUseCase> recipeUseCaseProvider;

    public Provider<PremiumAccessUseCase> premiumAccessUseCaseProvider;

    public Provider<ShowRecipe> showRecipeProvider;

    public Provider<RecipeListViewModel> recipeListViewModelProvider;

    public Provider<RecipeDataSourceFactory> recipeDataSourceFactoryProvider;

    public Provider<RecipePagedViewModel> recipePagedViewModelProvider;

    public Provider<RecipeSourceFactory> recipeSourceFactoryProvider;

    public Provider<FavoriteRecipesViewModel> favoriteRecipesViewModelProvider;

    public Provider<SearchRecipes> searchRecipesProvider;

    public Provider<SearchRecipesViewModel> searchRecipesViewModelProvider;

    public Provider<CategoryUseCase> categoryUseCaseProvider;

    public Provider<CategoriesViewModel> categoriesViewModelProvider;

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Builds the full provider graph even though inject reads only viewModelFactoryProvider from
     * it; the other fields exist to feed that provider.
     */
    public SplashScreenSubcomponentImpl(SplashScreenActivity activity, Object unused) {
      this.getRecipesProvider =
          new GetRecipesFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.likeRecipeProvider =
          new LikeRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.unlikeRecipeProvider =
          new UnlikeRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.recipeUseCaseProvider =
          new RecipeUseCaseFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.premiumAccessUseCaseProvider =
          new PremiumAccessUseCaseFactory(
              (Provider) DaggerApplicationComponent.this.premiumStatusAdapterProvider,
              ThreadSchedulerProviderFactory.INSTANCE);
      this.showRecipeProvider =
          new ShowRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.recipeListViewModelProvider =
          RecipeListViewModelFactory.create(
              getRecipesProvider,
              likeRecipeProvider,
              unlikeRecipeProvider,
              recipeUseCaseProvider,
              premiumAccessUseCaseProvider,
              showRecipeProvider,
              RecipeViewMapperProvider.INSTANCE);
      this.recipeDataSourceFactoryProvider =
          DoubleCheck.provider(RecipeDataSourceFactoryProvider.INSTANCE);
      this.recipePagedViewModelProvider =
          new RecipePagedViewModelFactory(
              getRecipesProvider, recipeDataSourceFactoryProvider);
      this.recipeSourceFactoryProvider =
          DoubleCheck.provider(RecipeSourceFactoryProvider.INSTANCE);
      this.favoriteRecipesViewModelProvider =
          new FavoriteRecipesViewModelFactory(
              getRecipesProvider, recipeSourceFactoryProvider);
      this.searchRecipesProvider =
          new SearchRecipesFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.searchRecipesViewModelProvider =
          new SearchRecipesViewModelFactory(
              searchRecipesProvider,
              RecipeViewMapperProvider.INSTANCE,
              premiumAccessUseCaseProvider);
      this.categoryUseCaseProvider =
          new CategoryUseCaseFactory((Provider) DaggerApplicationComponent.this.categoryRepositoryProvider);
      this.categoriesViewModelProvider =
          new CategoriesViewModelFactory(
              categoryUseCaseProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
          .put(RecipeListViewModel.class, (Provider) recipeListViewModelProvider)
          .put(RecipeDetailViewModel.class, RecipeDetailViewModelFactory.INSTANCE)
          .put(RecipePagedViewModel.class, (Provider) recipePagedViewModelProvider)
          .put(FavoriteRecipesViewModel.class, (Provider) favoriteRecipesViewModelProvider)
          .put(SearchRecipesViewModel.class, (Provider) searchRecipesViewModelProvider)
          .put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider)
          .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(new ViewModelFactoryModule(viewModelProviders));
    }

    /**
     * The splash activity's injector works over a newly built five-key application map. That map
     * has no fragment keys, so a lookup for any fragment class finds no entry, unlike in the home
     * activity's thirteen-key map.
     */
    @Override
    public void inject(Object instance) {
      SplashScreenActivity activity = (SplashScreenActivity) instance;
      activity.androidInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerApplicationComponent.this.injectorFactoriesMap(),
              Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      // Gets the Provider, not a ViewModelFactory. No ImageLoader is set for this activity.
      activity.viewModelFactory = viewModelFactoryProvider;
    }
  }

  /**
   * Each create call builds a new splash injector with its own cached ViewModelFactory.
   */
  public final class SplashScreenSubcomponentFactory implements AndroidInjector.Factory {
    public SplashScreenSubcomponentFactory(Object unused) {}

    @Override
    public AndroidInjector create(Object instance) {
      SplashScreenActivity activity = (SplashScreenActivity) instance;
      return new SplashScreenSubcomponentImpl(activity, null);
    }
  }

  /**
   * Injector for HomeActivityEnv. Besides the shared view model wiring, it owns eight fragment
   * factory providers and the fragment injector classes nested below. Those injectors read this
   * instance's viewModelFactoryProvider, so all fragments injected through one home injector share
   * its ViewModelFactory.
   */
  public final class HomeActivitySubcomponentImpl implements AndroidInjector {
    /**
     * Field initializers run before the constructor body, so these eight providers get this while
     * the view model fields are still null. inject puts them into the fragment map only later.
     */
    public Provider<Object> homeListFragmentSubcomponentFactoryProvider = new HomeListFragmentFactoryProvider(this);

    public Provider<Object> detailFragmentSubcomponentFactoryProvider = new DetailFragmentFactoryProvider(this);

    public Provider<Object> introFragmentSubcomponentFactoryProvider = new IntroFragmentFactoryProvider(this);

    public Provider<Object> homeFavoriteListFragmentSubcomponentFactoryProvider = new HomeFavoriteListFragmentFactoryProvider(this);

    public Provider<Object> homeRecentListFragmentSubcomponentFactoryProvider = new HomeRecentListFragmentFactoryProvider(this);

    public Provider<Object> filteredRecipeListSubcomponentFactoryProvider = new FilteredRecipeListFactoryProvider(this);

    public Provider<Object> menuFragmentSubcomponentFactoryProvider = new MenuFragmentFactoryProvider(this);

    public Provider<Object> categoriesFragmentSubcomponentFactoryProvider = new CategoriesFragmentFactoryProvider(this);

    public Provider<GetRecipes> getRecipesProvider;

    public Provider<LikeRecipe> likeRecipeProvider;

    public Provider<UnlikeRecipe> unlikeRecipeProvider;

    public Provider<RecipeUseCase> recipeUseCaseProvider;

    public Provider<PremiumAccessUseCase> premiumAccessUseCaseProvider;

    public Provider<ShowRecipe> showRecipeProvider;

    public Provider<RecipeListViewModel> recipeListViewModelProvider;

    public Provider<RecipeDataSourceFactory> recipeDataSourceFactoryProvider;

    public Provider<RecipePagedViewModel> recipePagedViewModelProvider;

    public Provider<RecipeSourceFactory> recipeSourceFactoryProvider;

    public Provider<FavoriteRecipesViewModel> favoriteRecipesViewModelProvider;

    public Provider<SearchRecipes> searchRecipesProvider;

    public Provider<SearchRecipesViewModel> searchRecipesViewModelProvider;

    public Provider<CategoryUseCase> categoryUseCaseProvider;

    public Provider<CategoriesViewModel> categoriesViewModelProvider;

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Same provider wiring and order as the other activity injectors. The activity argument is not
     * stored.
     */
    public HomeActivitySubcomponentImpl(HomeActivityEnv activity, Object unused) {
      this.getRecipesProvider =
          new GetRecipesFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.likeRecipeProvider =
          new LikeRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.unlikeRecipeProvider =
          new UnlikeRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.recipeUseCaseProvider =
          new RecipeUseCaseFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.premiumAccessUseCaseProvider =
          new PremiumAccessUseCaseFactory(
              (Provider) DaggerApplicationComponent.this.premiumStatusAdapterProvider,
              ThreadSchedulerProviderFactory.INSTANCE);
      this.showRecipeProvider =
          new ShowRecipeFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.recipeListViewModelProvider =
          RecipeListViewModelFactory.create(
              getRecipesProvider,
              likeRecipeProvider,
              unlikeRecipeProvider,
              recipeUseCaseProvider,
              premiumAccessUseCaseProvider,
              showRecipeProvider,
              RecipeViewMapperProvider.INSTANCE);
      this.recipeDataSourceFactoryProvider =
          DoubleCheck.provider(RecipeDataSourceFactoryProvider.INSTANCE);
      this.recipePagedViewModelProvider =
          new RecipePagedViewModelFactory(
              getRecipesProvider, recipeDataSourceFactoryProvider);
      this.recipeSourceFactoryProvider =
          DoubleCheck.provider(RecipeSourceFactoryProvider.INSTANCE);
      this.favoriteRecipesViewModelProvider =
          new FavoriteRecipesViewModelFactory(
              getRecipesProvider, recipeSourceFactoryProvider);
      this.searchRecipesProvider =
          new SearchRecipesFactory(
              (Provider) DaggerApplicationComponent.this.recipeRepositoryProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.searchRecipesViewModelProvider =
          new SearchRecipesViewModelFactory(
              searchRecipesProvider,
              RecipeViewMapperProvider.INSTANCE,
              premiumAccessUseCaseProvider);
      this.categoryUseCaseProvider =
          new CategoryUseCaseFactory((Provider) DaggerApplicationComponent.this.categoryRepositoryProvider);
      this.categoriesViewModelProvider =
          new CategoriesViewModelFactory(
              categoryUseCaseProvider, ThreadSchedulerProviderFactory.INSTANCE);
      this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
          .put(RecipeListViewModel.class, (Provider) recipeListViewModelProvider)
          .put(RecipeDetailViewModel.class, RecipeDetailViewModelFactory.INSTANCE)
          .put(RecipePagedViewModel.class, (Provider) recipePagedViewModelProvider)
          .put(FavoriteRecipesViewModel.class, (Provider) favoriteRecipesViewModelProvider)
          .put(SearchRecipesViewModel.class, (Provider) searchRecipesViewModelProvider)
          .put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider)
          .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(new ViewModelFactoryModule(viewModelProviders));
    }

    /**
     * Each call rebuilds the thirteen-key map and installs a new fragment dispatcher. It also sets
     * the view model factory provider, the component-wide ConsentManager and a new ad helper.
     */
    @Override
    public void inject(Object instance) {
      HomeActivityEnv activity = (HomeActivityEnv) instance;
      // Thirteen entries: the five application-level keys plus eight fragment types, so this
      // activity's injector serves both. Lookup is by the exact class of the instance. That is why
      // FilteredRecipeList and HomeRecentListFragment need their own keys beside HomeListFragment.
      // IntroFragment is keyed to introFragmentSubcomponentFactoryProvider.
      HashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(13);
      // The five application keys point to the same provider objects that injectorFactoriesMap
      // uses.
      map.put(HomeActivityEnv.class, DaggerApplicationComponent.this.homeActivityInjectorFactory);
      map.put(SplashScreenActivity.class, DaggerApplicationComponent.this.splashScreenInjectorFactory);
      map.put(SearchActivity.class, DaggerApplicationComponent.this.searchActivityInjectorFactory);
      map.put(SearchActivityEnv.class, DaggerApplicationComponent.this.searchActivityEnvInjectorFactory);
      map.put(MessagingService.class, DaggerApplicationComponent.this.messagingServiceInjectorFactory);
      map.put(HomeListFragment.class, homeListFragmentSubcomponentFactoryProvider);
      map.put(DetailFragmentEnv.class, detailFragmentSubcomponentFactoryProvider);
      map.put(IntroFragment.class, introFragmentSubcomponentFactoryProvider);
      map.put(HomeFavoriteListFragment.class, homeFavoriteListFragmentSubcomponentFactoryProvider);
      map.put(HomeRecentListFragment.class, homeRecentListFragmentSubcomponentFactoryProvider);
      map.put(FilteredRecipeList.class, filteredRecipeListSubcomponentFactoryProvider);
      map.put(MenuFragmentEnv.class, menuFragmentSubcomponentFactoryProvider);
      map.put(CategoriesFragment.class, categoriesFragmentSubcomponentFactoryProvider);
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories =
          map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
      // Set per activity instance. A fragment whose exact class is not among the thirteen keys
      // finds no entry in this injector.
      activity.fragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              injectorFactories, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      activity.viewModelFactory = viewModelFactoryProvider;
      // This field and the helper's consentManager both come from the DoubleCheck provider, so
      // they hold the same object for the life of the component.
      activity.consentManager = DaggerApplicationComponent.this.consentManagerProvider.get();
      // A new AdRequestHelper on each inject. The home activity and each detail fragment get
      // distinct helpers that share one ConsentManager.
      AdRequestHelper adRequestHelper = new AdRequestHelper();
      adRequestHelper.consentManager = DaggerApplicationComponent.this.consentManagerProvider.get();
      activity.adManager = adRequestHelper;
    }

    /**
     * Injects CategoriesFragment with a ViewModelFactory instance and a new ImageLoader.
     */
    public final class CategoriesFragmentSubcomponentImpl implements AndroidInjector {
      public CategoriesFragmentSubcomponentImpl(CategoriesFragment fragment) {}

      @Override
      public void inject(Object instance) {
        CategoriesFragment fragment = (CategoriesFragment) instance;
        // Calls get() right away, unlike the activity, which holds the Provider. Because the
        // provider is DoubleCheck-wrapped, this is the same ViewModelFactory the home activity's
        // provider returns.
        fragment.factory = HomeActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
        fragment.imageService = new ImageLoader(DaggerApplicationComponent.this.application);
      }
    }

    /**
     * Creates a new, stateless categories injector for each fragment passed in. Any other type
     * fails the cast.
     */
    public final class CategoriesFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public CategoriesFragmentSubcomponentFactory(Object unused) {}

      @Override
      public AndroidInjector create(Object instance) {
        CategoriesFragment fragment = (CategoriesFragment) instance;
        return new CategoriesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for the menu fragment. The fragment receives the Provider itself and the
     * component-wide ConsentManager, but no ImageLoader.
     */
    public final class MenuFragmentSubcomponentImpl implements AndroidInjector {
      public MenuFragmentSubcomponentImpl(MenuFragmentEnv menuFragment) {}

      @Override
      public void inject(Object instance) {
        MenuFragmentEnv menuFragment = (MenuFragmentEnv) instance;
        menuFragment.viewModelFactory = HomeActivitySubcomponentImpl.this.viewModelFactoryProvider;
        menuFragment.consentManager = DaggerApplicationComponent.this.consentManagerProvider.get();
      }
    }

    public final class MenuFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public MenuFragmentSubcomponentFactory(Object unused) {}

      @Override
      public AndroidInjector create(Object instance) {
        MenuFragmentEnv menuFragment = (MenuFragmentEnv) instance;
        return new MenuFragmentSubcomponentImpl(menuFragment);
      }
    }

    /**
     * Injector for FilteredRecipeList, reached through its own map key because lookup goes by
     * exact class.
     */
    public final class FilteredRecipeListSubcomponentImpl implements AndroidInjector {
      public FilteredRecipeListSubcomponentImpl(FilteredRecipeList fragment) {}

      @Override
      public void inject(Object instance) {
        // FilteredRecipeList is assigned to a HomeListFragment variable, so it is a
        // HomeListFragment subtype and these fields are inherited from HomeListFragment.
        HomeListFragment fragment = (FilteredRecipeList) instance;
        fragment.viewModelFactory = HomeActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
        fragment.imageService = new ImageLoader(DaggerApplicationComponent.this.application);
      }
    }

    public final class FilteredRecipeListSubcomponentFactory implements AndroidInjector.Factory {
      public FilteredRecipeListSubcomponentFactory(Object unused) {}

      @Override
      public AndroidInjector create(Object instance) {
        FilteredRecipeList fragment = (FilteredRecipeList) instance;
        return new FilteredRecipeListSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for HomeRecentListFragment. It sets the same two fields as the other list fragment
     * injectors.
     */
    public final class HomeRecentListFragmentSubcomponentImpl implements AndroidInjector {
      public HomeRecentListFragmentSubcomponentImpl(HomeRecentListFragment fragment) {}

      @Override
      public void inject(Object instance) {
        // The same subtype relation applies here: HomeRecentListFragment is a HomeListFragment, so
        // these are HomeListFragment's fields.
        HomeListFragment fragment = (HomeRecentListFragment) instance;
        fragment.viewModelFactory = HomeActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
        fragment.imageService = new ImageLoader(DaggerApplicationComponent.this.application);
      }
    }

    public final class HomeRecentListFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public HomeRecentListFragmentSubcomponentFactory(Object unused) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeRecentListFragment fragment = (HomeRecentListFragment) instance;
        return new HomeRecentListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for HomeFavoriteListFragment. The fragment is cast to its own type and gets the
     * shared ViewModelFactory and a new ImageLoader.
     */
    public final class HomeFavoriteListFragmentSubcomponentImpl implements AndroidInjector {
      public HomeFavoriteListFragmentSubcomponentImpl(HomeFavoriteListFragment fragment) {}

      @Override
      public void inject(Object instance) {
        HomeFavoriteListFragment fragment = (HomeFavoriteListFragment) instance;
        fragment.viewModelFactory = HomeActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
        fragment.imageService = new ImageLoader(DaggerApplicationComponent.this.application);
      }
    }

    public final class HomeFavoriteListFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public HomeFavoriteListFragmentSubcomponentFactory(Object unused) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeFavoriteListFragment fragment = (HomeFavoriteListFragment) instance;
        return new HomeFavoriteListFragmentSubcomponentImpl(fragment);
      }
    }

    // Nothing is injected; only the type is checked.
    public final class IntroFragmentSubcomponentImpl implements AndroidInjector {
      public IntroFragmentSubcomponentImpl(IntroFragment fragment) {}

      @Override
      public void inject(Object instance) {
        IntroFragment fragment = (IntroFragment) instance;
      }
    }

    /**
     * Returns a new injector on every call. Its inject sets no fields.
     */
    public final class IntroFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public IntroFragmentSubcomponentFactory(Object unused) {}

      @Override
      public AndroidInjector create(Object instance) {
        IntroFragment fragment = (IntroFragment) instance;
        return new IntroFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for the detail fragment. It sets the shared ViewModelFactory, a new ImageLoader and
     * a new AdRequestHelper bound to the component-wide ConsentManager, the same way the home
     * activity's helper is wired.
     */
    public final class DetailFragmentSubcomponentImpl implements AndroidInjector {
      public DetailFragmentSubcomponentImpl(DetailFragmentEnv detailFragment) {}

      @Override
      public void inject(Object instance) {
        DetailFragmentEnv detailFragment = (DetailFragmentEnv) instance;
        detailFragment.viewModelFactory = HomeActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
        detailFragment.imageService = new ImageLoader(DaggerApplicationComponent.this.application);
        // The helper's consentManager is set before the helper is handed to the fragment, so the
        // fragment never sees it unset.
        AdRequestHelper adRequestHelper = new AdRequestHelper();
        adRequestHelper.consentManager = DaggerApplicationComponent.this.consentManagerProvider.get();
        detailFragment.adManager = adRequestHelper;
      }
    }

    public final class DetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public DetailFragmentSubcomponentFactory(Object unused) {}

      @Override
      public AndroidInjector create(Object instance) {
        DetailFragmentEnv detailFragment = (DetailFragmentEnv) instance;
        return new DetailFragmentSubcomponentImpl(detailFragment);
      }
    }

    /**
     * Keyed only to HomeListFragment.class. Its subtypes FilteredRecipeList and
     * HomeRecentListFragment go through their own injectors, which set the same two fields.
     */
    public final class HomeListFragmentSubcomponentImpl implements AndroidInjector {
      public HomeListFragmentSubcomponentImpl(HomeListFragment fragment) {}

      @Override
      public void inject(Object instance) {
        HomeListFragment fragment = (HomeListFragment) instance;
        fragment.viewModelFactory = HomeActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
        fragment.imageService = new ImageLoader(DaggerApplicationComponent.this.application);
      }
    }

    /**
     * Each create call builds a new HomeListFragment injector. An argument of any other type fails
     * the cast.
     */
    public final class HomeListFragmentSubcomponentFactory implements AndroidInjector.Factory {
      public HomeListFragmentSubcomponentFactory(Object unused) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeListFragment fragment = (HomeListFragment) instance;
        return new HomeListFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Each create call builds a new HomeActivitySubcomponentImpl with its own fragment factories,
   * view model providers and cached ViewModelFactory.
   */
  public final class HomeActivitySubcomponentFactory implements AndroidInjector.Factory {
    public HomeActivitySubcomponentFactory(Object unused) {}

    @Override
    public AndroidInjector create(Object instance) {
      HomeActivityEnv activity = (HomeActivityEnv) instance;
      return new HomeActivitySubcomponentImpl(activity, null);
    }
  }

  /**
   * Collects the RecipeApp for build(). application is a public field, so it can also be set
   * directly.
   */
  public static final class Builder implements AppComponent.Builder {
    public RecipeApp application;

    public Builder(Object unused) {}

    /**
     * Returns this so calls can chain. A later call replaces the app passed earlier.
     */
    @Override
    public AppComponent.Builder application(RecipeApp app) {
      this.application = app;
      return this;
    }

    /**
     * Throws IllegalStateException naming RecipeApp's canonical class when no app was given.
     * Otherwise every build creates a new component with its own providers and its own
     * ConsentManager cache.
     */
    @Override
    public AppComponent build() {
      RecipeApp app = application;
      if (app == null) {
        throw new IllegalStateException(RecipeApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(app, null);
    }

    /**
     * Starts in the same empty state as Builder(Object): no application set.
     */
    public Builder() {}
  }
}
