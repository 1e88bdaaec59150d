package com.galdatro.ui.home.list;

import app.databinding.ViewIds;
import app.data.provider.ViewModelFactory;
import app.image.loader.ImageLoader;
import app.recipe.paging.RecipePagingAdapter;
import app.recipe.ui.FavoriteRecipesViewModel;
import app.recipe.ui.RecipeListObserver;
import app.recipe.ui.RecipeListViewModel;
import app.recipe.factory.RecipeSourceFactory;

import a.f.c.j.c_2;

import b.a.a.b.a_2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.h.l.m;
import c.m.a.d_2;
import c.p.r;
import c.p.x;
import c.u.i_2;
import c.u.j_2;

import com.tunisian_groupe.tunisianrecipe.R;

import java.util.HashMap;

public final class HomeFavoriteListFragment extends d_2
        implements RecipePagingAdapter.FavoriteClickListener, RecipePagingAdapter.ImageLoadedListener {
    public ViewModelFactory viewModelFactory;
    public RecipeListViewModel allRecipeViewModel;
    public FavoriteRecipesViewModel favoriteListViewModel;
    public ImageLoader imageService;
    public RecipePagingAdapter homeListAdapter;
    /**
     * -1 means no item is waiting; it takes the clicked adapter position only when navigation
     * starts.
     */
    public int clickedPosition = -1;
    public HashMap cachedViews;

    public HomeFavoriteListFragment() {
    }

    @Override
    public void a(Context context) {
        c_2.a(this);
        super.a(context);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // The favourites model comes from this fragment and the recipe-list model from d(). When
        // d() is null, allRecipeViewModel stays null, yet a(View, Bundle) reads it without a
        // check, so d() must be non-null here.
        x viewModel = a_2.a(this, viewModelFactory).a(FavoriteRecipesViewModel.class);
        this.favoriteListViewModel = (FavoriteRecipesViewModel) viewModel;
        c.m.a.e_2 activity = this.d();
        if (activity != null) {
            x activityViewModel = a_2.a(activity, viewModelFactory).a(RecipeListViewModel.class);
            this.allRecipeViewModel = (RecipeListViewModel) activityViewModel;
        }

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Coming back from a clicked item: hold the transition until its image is loaded
        if (this.clickedPosition != -1) {
            this.F();
        }

        return l().inflate(R.layout.main_list_fragment, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        Context context = this.i();
        this.homeListAdapter = new RecipePagingAdapter(this.imageService, context, this, this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
        recyclerView.setAdapter(this.homeListAdapter);
        // Two spans, orientation 1 (vertical).
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        // Tells RecyclerView that adapter changes never alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.a(new GridSpacingDecoration(recyclerView));
        FavoriteRecipesViewModel favoriteViewModel = this.favoriteListViewModel;
        LiveData recipeList = this.allRecipeViewModel.recipeListLiveData;
        recipeList.a(new RecipeListObserver(favoriteViewModel));
        RecipeSourceFactory dataSourceFactory = favoriteViewModel.dataSourceFactory;
        i_2.d_2 pagedListConfig = favoriteViewModel.pagedList;
        // A new paged-list LiveData is built each time the view is created, from the favourites
        // model's source factory and config.
        LiveData pagedListLiveData = new c.u.g_2<>(dataSourceFactory, pagedListConfig).a();
        pagedListLiveData.a(this, new r() {
            @Override
            public void a(Object o) {
                i_2 list = (i_2) o;
                j_2 adapter = HomeFavoriteListFragment.this.homeListAdapter;
                // The list is submitted before the empty check, so a null or empty list also
                // clears the adapter.
                adapter.a(list);
                if (list != null && !list.isEmpty()) {
                    // The clicked item is gone, so its image will never load
                    if (HomeFavoriteListFragment.this.clickedPosition >= list.size()) {
                        HomeFavoriteListFragment.this.I();
                    }

                    // INVISIBLE (4) hides the empty-state view but keeps its layout space. A
                    // clickedPosition of -1 is never at or past the size, so I() above only
                    // follows a click.
                    LinearLayoutCompat infoView = (LinearLayoutCompat) HomeFavoriteListFragment.this.findCachedViewById(ViewIds.info_view);
                    infoView.setVisibility(4);
                } else {
                    TextView info = (TextView) HomeFavoriteListFragment.this.findCachedViewById(ViewIds.info);
                    info.setText(R.string.empty_view);
                    AppCompatImageView imageView = (AppCompatImageView) HomeFavoriteListFragment.this.findCachedViewById(ViewIds.imageView);
                    imageView.setImageResource(R.drawable.ic_filter_none_black_24dp);
                    LinearLayoutCompat infoView = (LinearLayoutCompat) HomeFavoriteListFragment.this.findCachedViewById(ViewIds.info_view);
                    infoView.setVisibility(0);
                    // With nothing listed, no image can report back, so I() is called here as
                    // well.
                    HomeFavoriteListFragment.this.I();
                }
            }
        });
    }

    @Override
    public void y() {
        super.y();
        // Drops held view references so lookups after this query J afresh.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    /**
     * When J is null, null is returned without caching. A null found by findViewById is stored and
     * looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View viewById = this.J;
            if (viewById == null) {
                return null;
            }

            view = viewById.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onFavoriteClick(int adaptedPosition, ImageView iconImage, long recipeId) {
        Object[] args = new Object[]{adaptedPosition};
        l.a.a_2.d.b("Item %d is clicked", args);
        String transitionName = m.n(iconImage);
        c.t.r.a_2.c_2 extras;
        // Only a non-null transition name navigates; an empty one still does here.
        if (transitionName != null) {
            extras = a_2.a(new g.d_2[]{new g.d_2(iconImage, transitionName)});
        } else {
            extras = null;
        }

        if (extras != null) {
            // clickedPosition changes only when navigation actually happens.
            clickedPosition = adaptedPosition;
            c.t.e_2 navController = a_2.a(this);
            Bundle bundle = new Bundle();
            bundle.putLong("recipeId", recipeId);
            // Stored as a long, so readers must use getLong.
            bundle.putLong("adaptedPosition", adaptedPosition);
            navController.a(R.id.action_favorite_to_detailFragment, bundle, null, extras);
        }
    }

    @Override
    public void onImageLoaded(int position) {
        // Loads reported for other positions are ignored.
        if (position == clickedPosition) {
            I();
        }
    }

    public static final class GridSpacingDecoration extends RecyclerView.l_2 {
        public final RecyclerView recyclerView;

        @Override
        public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.w state) {
            int adapterPosition = this.recyclerView.c(view);
            int padding = c_2.a(16);
            // Only position 0 gets top spacing; every item gets bottom spacing.
            outRect.top = adapterPosition == 0 ? padding : 0;
            outRect.bottom = padding;
            // The spacing pattern repeats every seven items
            switch (adapterPosition % 7) {
                // Positions 1, 4, 6 (then 8, 11, 13) get a full left and half right; 2, 3, 5 the
                // reverse; 0, 7, 14 are full on both sides. Java's % keeps the sign, so a negative
                // position falls to default.
                case 1:
                case 4:
                case 6:
                    // Integer division rounds down, e.g. a padding of 33 gives 16.
                    outRect.right = padding / 2;
                    outRect.left = padding;
                    break;
                case 2:
                case 3:
                case 5:
                    outRect.left = padding / 2;
                    outRect.right = padding;
                    break;
                default:
                    outRect.left = padding;
                    outRect.right = padding;
            }

        }

        public GridSpacingDecoration(RecyclerView recyclerView) {
            super();
            this.recyclerView = recyclerView;
        }
    }
}
