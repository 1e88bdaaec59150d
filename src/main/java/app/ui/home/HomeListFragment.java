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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.core.android.util.DimensUtil;
import app.databinding.ViewIds;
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

import b.a.a.b.a_2;

import c.p.o;
import c.p.q;
import c.p.r;
import c.p.w;
import c.p.x;
import c.z.a.a.d_2;
import c.z.a.a.i_2;

import com.tunisian_groupe.tunisianrecipe.R;

import g.p.c.g_2;
import g.p.c.h_2;
import g.p.c.j_2;
import g.p.c.l_2;

import java.util.HashMap;
import java.util.List;

/**
 * Displays list of recipes, which can be filtered by category.
 */
public abstract class HomeListFragment extends c.m.a.d_2 implements RecipePagingAdapter.FavoriteClickListener, RecipePagingAdapter.ImageLoadedListener {

    public static final g.r.e_2[] $$delegatedProperties;

    public HashMap _$_findViewCache;

    public RecipePagingAdapter homeListAdapter;
    public RecipePagedViewModel homeListViewModel;
    public RecipeListViewModel allRecipeViewModel;

    public ImageLoader imageService;
    public ViewModelFactory viewModelFactory;

    public final g.c_2 homeListFragmentArgs$delegate;

    /**
     * NO_POSITION means nothing is pending. Otherwise a() calls F() before inflating, and I() runs
     * once onImageLoaded reports this position.
     */
    public int pendingPosition = RecyclerView.NO_POSITION ;

    public HomeListFragment() {
        // Lazily reads the navigation arguments; without arguments the "all" filter is used
        final class ArgsInitializer extends h_2 implements g.p.b.a_2<FilteredRecipeListArgs> {
            @Override
            public FilteredRecipeListArgs a() {
                Bundle arguments = HomeListFragment.this.h;
                FilteredRecipeListArgs args;
                // With arguments present but no "filter" key, filter keeps the no-arg
                // constructor's value rather than "all".
                if (arguments != null) {
                    args = new FilteredRecipeListArgs();
                    arguments.setClassLoader(FilteredRecipeListArgs.class.getClassLoader());
                    if (arguments.containsKey("filter")) {
                        args.filter = arguments.getString("filter");
                    }
                } else {
                    args = new FilteredRecipeListArgs(null);
                    args.filter = "all";
                }
                return args;
            }

            public ArgsInitializer() {
                super(0);
            }
        }
        homeListFragmentArgs$delegate = new g.f_2<>(new ArgsInitializer(), null, 2);
    }

    @Override
    public void A() {
        this.H = true;
        // allRecipeViewModel is set only in b(), when d() returned a host. If it was never set,
        // this path throws NullPointerException.
        RecipeListViewModel recipeViewModel = this.allRecipeViewModel;
        Parcelable state = null;
        if (recipeViewModel == null) {
            g_2.b("allRecipeViewModel");
            throw null;
        }
        q<Parcelable> stateLiveData = recipeViewModel.stateLiveData;
        // A missing view, list or layout manager leaves state null, and null is still posted.
        View root = J;
        if (root != null) {
            RecyclerView recyclerView = (RecyclerView) root.findViewById(ViewIds.recycler_view);
            if (recyclerView != null) {
                RecyclerView.m layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    state = layoutManager.n();
                }
            }
        }
        // The posted state is later handed to layoutManager.a() by PagingStateObserver or
        // HomeStateObserver to restore the list position.
        stateLiveData.b(state);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            g_2.a("inflater");
            throw null;
        }

        if( pendingPosition != RecyclerView.NO_POSITION )
            F();
        
        // Inflates through l(), not the inflater argument. attachToRoot is false because the
        // fragment attaches the returned view itself.
        return l().inflate(R.layout.main_list_fragment, container, false);
    }

    /**
     * Caches lookups by id. A null lookup is stored but reads as a miss, so it is searched again.
     * When J is null, this returns null and caches nothing.
     */
    public View findCachedView(int id) {
        if(_$_findViewCache == null) _$_findViewCache = new HashMap();
        View view;
        if ( (view = (View) _$_findViewCache.get(id)) == null ) {
            view = J;
            if( view == null ) return null;

            view = view.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void y() {
        // Clearing here keeps a later view from getting views cached from the previous one.
        this.H = true;
        this.clearViewCache();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view == null) {
            g_2.a("view");
            throw null;
        }
        ImageLoader loader = this.imageService;
        if (loader == null) {
            g_2.b("imageService");
            throw null;
        }
        // Created before the list is wired up. Both paging observers expect homeListAdapter to be
        // set when data arrives.
        homeListAdapter = new RecipePagingAdapter(loader, i(), this, this);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
        RecipePagingAdapter adapter = homeListAdapter;
        if (adapter == null) {
            g_2.b("homeListAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // Two columns. SpacingDecoration's seven-item pattern is laid out for this grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));

        // Item changes do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.a(new SpacingDecoration(recyclerView));

        RecipeListViewModel cacheViewModel = this.allRecipeViewModel;
        if (cacheViewModel == null) {
            g_2.b("allRecipeViewModel");
            throw null;
        }
        cacheViewModel.cacheStatusLiveData.a(this, new r() {
            @Override
            public void a(Object value) {
                CacheState status = (CacheState) value;
                Activity context = HomeListFragment.this.d();
                if( context != null ) {
                    if (status != null) {
                        // Ordinals 0 and 3 show their own info; any other state hides the info view
                        int ordinal = status.ordinal();
                        if (ordinal == 0) {
                            ((TextView) HomeListFragment.this.findCachedView(ViewIds.info)).setText(R.string.no_data);
                            // The hosting activity, not the fragment, supplies the resources for
                            // the drawable.
                            g_2.a(context, "context");
                            i_2 drawable = i_2.a(context.getResources(), R.drawable.ic_wifi_disabled, null);
                            ((AppCompatImageView) HomeListFragment.this.findCachedView(ViewIds.imageView)).setImageDrawable(drawable);
                            return;
                        }
                        if (ordinal == 3) {
                            d_2 animation = d_2.a(context, R.drawable.ic_loading_anim);
                            ((AppCompatImageView) HomeListFragment.this.findCachedView(ViewIds.imageView)).setImageDrawable(animation);
                            ((TextView) HomeListFragment.this.findCachedView(ViewIds.info))
                                    .setText(R.string.need_refresh);

                            // d_2.a may return null, so starting and looping only happen when the
                            // drawable exists.
                            if (animation != null)
                                animation.start();
                            if (animation != null)
                                animation.a(new LoopAnimationCallback(animation));

                            return;
                        }
                    }
                    // A null status also falls through to here. INVISIBLE keeps the info view's
                    // layout space.
                    LinearLayoutCompat infoview = (LinearLayoutCompat) HomeListFragment.this.findCachedView(ViewIds.info_view);
                    g_2.a(infoview, "info_view");
                    infoview.setVisibility(View.INVISIBLE);
                }
            }
        });

        FilteredRecipeListArgs filteredRecipes = (FilteredRecipeListArgs) homeListFragmentArgs$delegate
                .getValue();
        g_2.a(filteredRecipes, "homeListFragmentArgs");

        String filter = filteredRecipes.filter;
        // A null filter and "all" both show the full list. Any other value goes through
        // FilterRecipesByCategory.
        if(filter == null || g_2.a((Object) filter, (Object) "all")) {
            RecipeListViewModel listViewModel = this.allRecipeViewModel;
            if (listViewModel == null) {
                g_2.b("allRecipeViewModel");
                throw null;
            }
            listViewModel.recipeListLiveData.a(this, new r() {
                @Override
                public void a(Object value) {
                    Resource listResource = (Resource) value;
                    // Non-SUCCESS results are ignored, leaving whatever list the adapter already
                    // holds.
                    if( listResource.status == Status.SUCCESS ) {
                        RecipePagedViewModel pagedViewModel = HomeListFragment.this.homeListViewModel;
                        if (pagedViewModel == null) {
                            g_2.b("homeListViewModel");
                            throw null;
                        }
                        pagedViewModel.getPagedRecipes((List) listResource.data)
                                .a(HomeListFragment.this, new PagingDataObserver<>(HomeListFragment.this, view));
                    }
                }
            });
        }
        else {
            RecipeListViewModel listViewModel = this.allRecipeViewModel;
            if (listViewModel == null) {
                g_2.b("allRecipeViewModel");
                throw null;
            }
            // Maps the recipe list through the category filter into a mediator live data
            q source = listViewModel.recipeListLiveData;
            FilterRecipesByCategory categoryFilter = new FilterRecipesByCategory<>(filter);
            o rl = new o<>();
            w mapObserver = new w(rl, categoryFilter);
            o.a_2 addedSource = new o.a_2<>(source, mapObserver);
            // The same source may be registered only once. A prior registration with another
            // observer is rejected below.
            o.a_2 existing = (o.a_2) rl.k.b(source, addedSource);
            if (existing != null && existing.b != mapObserver) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            }
            // A newly added source is hooked up here only when rl.b() holds. An existing
            // registration is not hooked again.
            if (existing == null && rl.b()) {
                addedSource.a.a(addedSource);
            }
            g_2.a(rl, "Transformations.map(_rec\u2026       }, null)\n        }");
            rl.a(this, new r() {
                @Override
                public void a(Object value) {
                    Resource listResource = (Resource) value;
                    if( listResource.status == Status.SUCCESS ) {
                        RecipePagedViewModel pagedViewModel = HomeListFragment.this.homeListViewModel;
                        if (pagedViewModel == null) {
                            g_2.b("homeListViewModel");
                            throw null;
                        }
                        pagedViewModel.getPagedRecipes((List) listResource.data)
                                .a(HomeListFragment.this, new HomePagingDataObserver<>(HomeListFragment.this, view));
                    }
                }
            });
        }
    }

    public void clearViewCache() {
        HashMap _$_findViewCache;
        if (this._$_findViewCache != null) {
            _$_findViewCache = this._$_findViewCache;
            _$_findViewCache.clear();

        }

    }

    @Override
    public void onImageLoaded(int pos) {
        if( pos == pendingPosition )
            I();
    }

    @Override
    public void a(Context context) {
        // b() throws unless viewModelFactory is set by then, so injection comes before
        // super.a(context).
        DimensUtil.inject(this);
        super.a(context);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        ViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            g_2.b("viewModelFactory");
            throw null;
        }
        // Obtained against this fragment, unlike allRecipeViewModel, which is obtained against the
        // activity.
        x viewModel = a_2.a(this, factory)
                .a(RecipePagedViewModel.class);
        g_2.a(viewModel, "ViewModelProviders.of(th…istViewModel::class.java)");
        this.homeListViewModel = (RecipePagedViewModel) viewModel;

        c.m.a.e_2 activity = this.d();
        // Without a host, allRecipeViewModel stays null, and every later use of it throws.
        if (activity != null) {
            ViewModelFactory activityFactory = viewModelFactory;
            if (activityFactory == null) {
                g_2.b("viewModelFactory");
                throw null;
            }
            x viewModel2 = a_2.a(activity, activityFactory)
                    .a(RecipeListViewModel.class);
            g_2.a(viewModel2, "ViewModelProviders.of(it…ionViewModel::class.java)");
            this.allRecipeViewModel = (RecipeListViewModel) viewModel2;
        }
    }

    @Override
    public void w() {
        super.w();
    }

    static {
        // One entry, for the single delegated property homeListFragmentArgs.
        g.r.e_2[] properties = new g.r.e_2[1];
        if (l_2.a == null) {
            throw null;
        }
        g.p.c.d_2 owner = new g.p.c.d_2(HomeListFragment.class);
        j_2 property = new j_2(owner, "homeListFragmentArgs",
                "getHomeListFragmentArgs()Lcom/example/ui/categorie/FilteredRecipeListArgs;");
        l_2.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }
}
