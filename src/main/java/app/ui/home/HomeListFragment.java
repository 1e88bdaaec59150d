/*
 * Shows recipes in a two-column staggered grid, listing all of them or only those matching a
 * category filter read lazily from the fragment arguments. Dagger injection in onAttach supplies
 * viewModelFactory and imageService. onCreate then takes a fragment-scoped paged view model and an
 * activity-scoped list view model, so the list model's live data outlives this fragment's views.
 * onViewCreated builds the adapter, watches cache status to show an offline or loading notice, and
 * sends each successful recipe list through getPagedRecipes to a paging observer. onPause writes
 * the grid's layout state into stateLiveData, which those observers read back to restore
 * scrolling.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.categories.FilteredRecipeListArgs;
import app.data.provider.ViewModelFactory;
import app.recipe.paging.RecipePagingAdapter;
import app.image.loader.ImageLoader;
import app.recipe.ui.FilterRecipesByCategory;
import app.recipe.ui.RecipeListViewModel;
import app.recipe.ui.RecipePagedViewModel;
import app.recipe.state.CacheState;
import app.recipe.state.Resource;
import app.recipe.state.Status;

import com.tunisian_groupe.tunisianrecipe.R;

import dagger.android.support.AndroidSupportInjection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

/**
 * Displays list of recipes, which can be filtered by category.
 */
public abstract class HomeListFragment extends Fragment implements RecipePagingAdapter.RecipeClickListener, RecipePagingAdapter.ImageLoadedListener {

    /**
     * Filled once by the static initializer with a single property reference describing the lazily
     * delegated homeListFragmentArgs property.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Maps boxed view ids to looked-up views for findCachedView. onDestroyView empties it so a
     * later view hierarchy never gets views from the one torn down.
     */
    public HashMap viewCache;

    /**
     * Created anew in every onViewCreated. The paging observers read this field at each delivery
     * and submit their lists to it.
     */
    public RecipePagingAdapter homeListAdapter;
    /**
     * Scoped to this fragment in onCreate. Supplies the paged live data built from each successful
     * recipe list.
     */
    public RecipePagedViewModel homeListViewModel;
    /**
     * Scoped to the host activity, so its recipeListLiveData, cacheStatusLiveData and
     * stateLiveData keep their values across this fragment's view rebuilds. The saved scroll state
     * relies on that.
     */
    public RecipeListViewModel allRecipeViewModel;

    /**
     * Both are set by AndroidSupportInjection.inject in onAttach. Each read below checks for null
     * and throws UninitializedPropertyAccessException if injection did not happen.
     */
    public ImageLoader imageService;
    public ViewModelFactory viewModelFactory;

    /**
     * Holds the lazy that runs ArgsInitializer on the first getValue call in onViewCreated and
     * returns that same args object on every later call.
     */
    public final Lazy homeListFragmentArgsDelegate;

    /**
     * NO_POSITION means nothing is pending. Otherwise onCreateView() calls
     * postponeEnterTransition() before inflating, and startPostponedEnterTransition() runs once
     * onImageLoaded reports this position.
     */
    public int pendingPosition = RecyclerView.NO_POSITION ;

    /**
     * Only builds the lazy here. getArguments is not read until first use, by which time arguments
     * set after construction are visible.
     */
    public HomeListFragment() {
        // Lazily reads the navigation arguments; without arguments the "all" filter is used
        final class ArgsInitializer extends Lambda<FilteredRecipeListArgs> implements Function0<FilteredRecipeListArgs> {
            /**
             * Returns a fresh args object. If the bundle lacks "filter", args.filter keeps the
             * value the new object starts with, and onViewCreated treats null like "all".
             */
            @Override
            public FilteredRecipeListArgs invoke() {
                Bundle arguments = HomeListFragment.this.getArguments();
                FilteredRecipeListArgs args;
                if (arguments != null) {
                    args = new FilteredRecipeListArgs();
                    // The class loader is set on the bundle before any key is read, so its
                    // contents unparcel with the loader that knows the args class.
                    arguments.setClassLoader(FilteredRecipeListArgs.class.getClassLoader());
                    if (arguments.containsKey("filter")) {
                        args.filter = arguments.getString("filter");
                    }
                } else {
                    args = new FilteredRecipeListArgs();
                    // With no bundle at all the filter is forced to "all", which onViewCreated
                    // routes to the unfiltered path.
                    args.filter = "all";
                }
                return args;
            }

            public ArgsInitializer() {
                // The 0 passed to Lambda is the arity: the initializer takes no arguments.
                super(0);
            }
        }
        homeListFragmentArgsDelegate = LazyKt.lazy(new ArgsInitializer());
    }

    @Override
    public void onPause() {
        super.onPause();
        // allRecipeViewModel is set only in onCreate(), when getActivity() returned a host. If it
        // was never set, this path throws NullPointerException.
        RecipeListViewModel recipeViewModel = this.allRecipeViewModel;
        // Stays null if the view, the recycler or its layout manager is missing. Null is still
        // posted, replacing any older saved state.
        Parcelable state = null;
        if (recipeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecipeViewModel");
            throw null;
        }
        MutableLiveData<Parcelable> stateLiveData = recipeViewModel.stateLiveData;
        View root = getView();
        if (root != null) {
            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Captures the staggered grid's current scroll position as a Parcelable.
                    state = layoutManager.onSaveInstanceState();
                }
            }
        }
        // The posted state is later handed to layoutManager.onRestoreInstanceState() by
        // PagingStateObserver or HomeStateObserver to restore the list position.
        stateLiveData.setValue(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // checkParameterIsNotNull throws for a null argument, so the throw null after it never
        // runs. The same pair guards other parameters and injected properties below.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }

        if( pendingPosition != RecyclerView.NO_POSITION )
            postponeEnterTransition();
        
        // Inflates through getLayoutInflater(), not the inflater argument. attachToRoot is false
        // because the fragment attaches the returned view itself.
        return getLayoutInflater().inflate(R.layout.main_list_fragment, container, false);
    }

    /**
     * Caches lookups by id. A null lookup is stored but reads as a miss, so it is searched again.
     * When getView() is null, this returns null and caches nothing.
     */
    public View findCachedView(int id) {
        if(viewCache == null) viewCache = new HashMap();
        View view;
        if ( (view = (View) viewCache.get(id)) == null ) {
            view = getView();
            if( view == null ) return null;

            view = view.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops views of the destroyed hierarchy, so
        // findCachedView searches the next one afresh.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        ImageLoader loader = this.imageService;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageService");
            throw null;
        }
        // The fragment serves as both the click listener and the image-loaded listener, so
        // onImageLoaded receives the adapter's reports.
        homeListAdapter = new RecipePagingAdapter(loader, getContext(), this, this);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        RecipePagingAdapter adapter = homeListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeListAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // Two vertical spans give the two-column grid that SpacingDecoration pads.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));

        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout for them.
        recyclerView.setHasFixedSize(true);
        // The decoration keeps this recycler to resolve each child's adapter position.
        recyclerView.addItemDecoration(new SpacingDecoration(recyclerView));

        RecipeListViewModel cacheViewModel = this.allRecipeViewModel;
        if (cacheViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecipeViewModel");
            throw null;
        }
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a rebuilt view does not stack observers.
        cacheViewModel.cacheStatusLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                CacheState status = (CacheState) value;
                // With no host activity the status update is dropped entirely.
                Activity context = HomeListFragment.this.getActivity();
                if( context != null ) {
                    if (status != null) {
                        // Ordinals 0 and 3 show their own info; any other state hides the info view
                        int ordinal = status.ordinal();
                        // No data while offline: shows no_data with a static wifi-off icon and
                        // returns, leaving the info view's visibility as it is.
                        if (ordinal == CacheState.OFFLINE_NOT_CACHED.ordinal()) {
                            ((TextView) HomeListFragment.this.findCachedView(R.id.info)).setText(R.string.no_data);
                            Intrinsics.checkExpressionValueIsNotNull(context, "context");
                            VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_wifi_disabled, null);
                            ((AppCompatImageView) HomeListFragment.this.findCachedView(R.id.imageView)).setImageDrawable(drawable);
                            return;
                        }
                        // Online but not cached: shows need_refresh with an animated loading icon,
                        // again returning before the info view is hidden.
                        if (ordinal == CacheState.ONLINE_NOT_CACHED.ordinal()) {
                            AnimatedVectorDrawableCompat animation = AnimatedVectorDrawableCompat.create(context, R.drawable.ic_loading_anim);
                            ((AppCompatImageView) HomeListFragment.this.findCachedView(R.id.imageView)).setImageDrawable(animation);
                            ((TextView) HomeListFragment.this.findCachedView(R.id.info))
                                    .setText(R.string.need_refresh);

                            // AnimatedVectorDrawableCompat.create may return null, so starting and
                            // looping only happen when the drawable exists.
                            if (animation != null)
                                animation.start();
                            // LoopAnimationCallback restarts this same drawable on each end, so
                            // the loading icon keeps looping until replaced.
                            if (animation != null)
                                animation.registerAnimationCallback(new LoopAnimationCallback(animation));

                            return;
                        }
                    }
                    // Any other status, and a null status, hides the info view. INVISIBLE keeps
                    // its space in the layout.
                    LinearLayoutCompat infoView = (LinearLayoutCompat) HomeListFragment.this.findCachedView(R.id.info_view);
                    Intrinsics.checkExpressionValueIsNotNull(infoView, "info_view");
                    infoView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // First access here runs ArgsInitializer, and later view rebuilds reuse the same args.
        FilteredRecipeListArgs listArgs = (FilteredRecipeListArgs) homeListFragmentArgsDelegate
                .getValue();
        Intrinsics.checkExpressionValueIsNotNull(listArgs, "homeListFragmentArgs");

        String filter = listArgs.filter;
        // A null filter and "all" both pick the unfiltered path. Intrinsics.areEqual compares with
        // equals and accepts null.
        if(filter == null || Intrinsics.areEqual(filter, "all")) {
            RecipeListViewModel listViewModel = this.allRecipeViewModel;
            if (listViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecipeViewModel");
                throw null;
            }
            listViewModel.recipeListLiveData.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    Resource listResource = (Resource) value;
                    // Only SUCCESS is acted on. Any other status leaves the grid as it is.
                    if( listResource.status == Status.SUCCESS ) {
                        RecipePagedViewModel pagedViewModel = HomeListFragment.this.homeListViewModel;
                        if (pagedViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("homeListViewModel");
                            throw null;
                        }
                        // Each success yields a new paged live data. PagingDataObserver submits
                        // its lists and then re-subscribes the scroll-state observer.
                        pagedViewModel.getPagedRecipes((List) listResource.data)
                                .observe(getViewLifecycleOwner(), new PagingDataObserver<>(HomeListFragment.this, view));
                    }
                }
            });
        }
        else {
            RecipeListViewModel listViewModel = this.allRecipeViewModel;
            if (listViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecipeViewModel");
                throw null;
            }
            // Maps the recipe list through the category filter into a mediator live data
            MutableLiveData source = listViewModel.recipeListLiveData;
            // The filter object is the mapping function applied to every Resource emitted by the
            // source.
            FilterRecipesByCategory categoryFilter = new FilterRecipesByCategory<>(filter);
            // Transformations.map re-applies the filter on each new source value, so the filtered
            // list follows the shared recipe list.
            LiveData filteredList = Transformations.map(source, categoryFilter);
            // The long message is only the label used if the check fails.
            Intrinsics.checkExpressionValueIsNotNull(filteredList, "Transformations.map(_rec\u2026       }, null)\n        }");
            filteredList.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    Resource listResource = (Resource) value;
                    // Same as the unfiltered path, but pages go through HomePagingDataObserver.
                    if( listResource.status == Status.SUCCESS ) {
                        RecipePagedViewModel pagedViewModel = HomeListFragment.this.homeListViewModel;
                        if (pagedViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("homeListViewModel");
                            throw null;
                        }
                        pagedViewModel.getPagedRecipes((List) listResource.data)
                                .observe(getViewLifecycleOwner(), new HomePagingDataObserver<>(HomeListFragment.this, view));
                    }
                }
            });
        }
    }

    public void clearViewCache() {
        // Clears rather than discards the map, so the next lookup refills the same instance. A map
        // that was never created stays null.
        if (this.viewCache != null) {
            this.viewCache.clear();

        }

    }

    @Override
    public void onImageLoaded(int pos) {
        // Adapter positions are non-negative, so while pendingPosition is NO_POSITION (-1) no
        // report matches. For example, pos 0 against -1 starts nothing.
        if( pos == pendingPosition )
            startPostponedEnterTransition();
    }

    @Override
    public void onAttach(Context context) {
        // onCreate() throws unless viewModelFactory is set by then, so injection comes before
        // super.onAttach(context).
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Scoped to this fragment: the same instance comes back while the fragment exists,
        // including after configuration changes.
        RecipePagedViewModel viewModel = ViewModelProviders.of(this, factory)
                .get(RecipePagedViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…istViewModel::class.java)");
        this.homeListViewModel = viewModel;

        // Without a host activity, allRecipeViewModel stays unset, and onViewCreated and onPause
        // later throw on reading it.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewModelFactory activityFactory = viewModelFactory;
            if (activityFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Scoped to the activity, so fragments of that activity asking for RecipeListViewModel
            // share one instance.
            RecipeListViewModel listViewModel = ViewModelProviders.of(activity, activityFactory)
                    .get(RecipeListViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(listViewModel, "ViewModelProviders.of(it…ionViewModel::class.java)");
            this.allRecipeViewModel = listViewModel;
        }
    }

    static {
        // Builds the one-element array for delegatedProperties. The signature string names the
        // getter of the delegated homeListFragmentArgs property, and Reflection.property1 passes
        // the reference through Kotlin's reflection factory.
        KProperty[] properties = new KProperty[1];
        ClassReference owner = new ClassReference(HomeListFragment.class);
        PropertyReference1Impl property = new PropertyReference1Impl(owner, "homeListFragmentArgs",
                "getHomeListFragmentArgs()Lcom/example/ui/categorie/FilteredRecipeListArgs;");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }
}
