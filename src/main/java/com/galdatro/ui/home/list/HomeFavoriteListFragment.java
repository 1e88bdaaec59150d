/*
 * Shows the favourite recipes as a two-column staggered grid of paged items and holds a
 * shared-element transition to and from the detail screen. onCreate fetches a fragment-scoped
 * favourites model and an activity-scoped recipe-list model. onViewCreated builds the adapter,
 * feeds the recipe list into the favourites model through RecipeListObserver, and observes a paged
 * list built from the favourites model's data source and config. clickedPosition is shared state:
 * onRecipeClick sets it, onCreateView postpones the enter transition because of it, and
 * onImageLoaded or the paged-list observer start the transition again.
 */
package com.galdatro.ui.home.list;

import app.core.android.util.DimensUtil;
import app.data.provider.ViewModelFactory;
import app.image.loader.ImageLoader;
import app.recipe.paging.RecipePagingAdapter;
import app.recipe.ui.FavoriteRecipesViewModel;
import app.recipe.ui.RecipeListObserver;
import app.recipe.ui.RecipeListViewModel;
import app.recipe.factory.RecipeSourceFactory;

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
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tunisian_groupe.tunisianrecipe.R;

import dagger.android.support.AndroidSupportInjection;

import timber.log.Timber;

import java.util.HashMap;

public final class HomeFavoriteListFragment extends Fragment
        implements RecipePagingAdapter.RecipeClickListener, RecipePagingAdapter.ImageLoadedListener {
    public ViewModelFactory viewModelFactory;
    public RecipeListViewModel allRecipeViewModel;
    public FavoriteRecipesViewModel favoriteListViewModel;
    public ImageLoader imageService;
    public RecipePagingAdapter homeListAdapter;
    /**
     * Stays at NO_POSITION (-1) until a click that navigates; only onRecipeClick changes it and
     * nothing here resets it, so it outlives view recreation while the fragment instance lives.
     */
    public int clickedPosition = RecyclerView.NO_POSITION;
    public HashMap cachedViews;

    public HomeFavoriteListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach(context), so it precedes onCreate, which reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The favourites model comes from this fragment and the recipe-list model from
        // getActivity(). When getActivity() is null, allRecipeViewModel stays null, yet
        // onViewCreated(View, Bundle) reads it without a check, so getActivity() must be non-null
        // here.
        FavoriteRecipesViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(FavoriteRecipesViewModel.class);
        this.favoriteListViewModel = viewModel;
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Scoped to the activity, so fragments of the same activity get the same
            // RecipeListViewModel instance.
            RecipeListViewModel activityViewModel = ViewModelProviders.of(activity, viewModelFactory).get(RecipeListViewModel.class);
            this.allRecipeViewModel = activityViewModel;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Coming back from a clicked item: hold the transition until its image is loaded
        if (this.clickedPosition != RecyclerView.NO_POSITION) {
            this.postponeEnterTransition();
        }

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return getLayoutInflater().inflate(R.layout.main_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = this.getContext();
        // This fragment is passed twice: as the RecipeClickListener and as the
        // ImageLoadedListener.
        this.homeListAdapter = new RecipePagingAdapter(this.imageService, context, this, this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(this.homeListAdapter);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Tells RecyclerView that adapter changes do not change its own size, so item updates need
        // not relayout the whole list.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingDecoration(recyclerView));
        FavoriteRecipesViewModel favoriteViewModel = this.favoriteListViewModel;
        LiveData recipeList = this.allRecipeViewModel.recipeListLiveData;
        // Tied to the view, so the observer goes with it and the next view adds its own.
        recipeList.observe(getViewLifecycleOwner(), new RecipeListObserver(favoriteViewModel));
        RecipeSourceFactory dataSourceFactory = favoriteViewModel.dataSourceFactory;
        PagedList.Config pagedListConfig = favoriteViewModel.pagedListConfig;
        // A new LivePagedListBuilder is built for each view, so every recreated view observes its
        // own paged list from the shared factory and config.
        LiveData pagedListLiveData = new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig).build();
        pagedListLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                PagedList list = (PagedList) value;
                PagedListAdapter adapter = HomeFavoriteListFragment.this.homeListAdapter;
                // The list is submitted before the checks, so a null list also reaches the adapter
                // and then takes the empty-state branch.
                adapter.submitList(list);
                if (list != null && !list.isEmpty()) {
                    // The clicked item is gone, so its image will never load
                    if (HomeFavoriteListFragment.this.clickedPosition >= list.size()) {
                        // Example: clickedPosition 5 with a returned list of 3 items gives 5 ≥ 3,
                        // so the transition starts here; with clickedPosition 2 it instead waits
                        // for onImageLoaded(2).
                        HomeFavoriteListFragment.this.startPostponedEnterTransition();
                    }

                    // INVISIBLE (4) hides the empty-state view but keeps its layout space. A
                    // clickedPosition of -1 is never at or past the size, so
                    // startPostponedEnterTransition() above only follows a click.
                    LinearLayoutCompat infoView = (LinearLayoutCompat) HomeFavoriteListFragment.this.findCachedViewById(R.id.info_view);
                    infoView.setVisibility(View.INVISIBLE);
                } else {
                    // All three views come from findCachedViewById, which returns null once the
                    // view is gone, so this observer relies on being tied to
                    // getViewLifecycleOwner().
                    TextView info = (TextView) HomeFavoriteListFragment.this.findCachedViewById(R.id.info);
                    info.setText(R.string.empty_view);
                    AppCompatImageView imageView = (AppCompatImageView) HomeFavoriteListFragment.this.findCachedViewById(R.id.imageView);
                    imageView.setImageResource(R.drawable.ic_filter_none_black_24dp);
                    LinearLayoutCompat infoView = (LinearLayoutCompat) HomeFavoriteListFragment.this.findCachedViewById(R.id.info_view);
                    infoView.setVisibility(View.VISIBLE);
                    // With nothing listed, no image can report back, so
                    // startPostponedEnterTransition() is called here as well.
                    HomeFavoriteListFragment.this.startPostponedEnterTransition();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops held view references so lookups after this query getView() afresh.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    /**
     * When getView() is null, null is returned without caching. A null found by findViewById is
     * stored and looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        // The map is created on first lookup and only emptied in onDestroyView, never set back to
        // null.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onRecipeClick(int adapterPosition, ImageView iconImage, long recipeId) {
        // The position is boxed into an array for Timber's varargs format.
        Object[] args = new Object[]{adapterPosition};
        Timber.d("Item %d is clicked", args);
        String transitionName = ViewCompat.getTransitionName(iconImage);
        FragmentNavigator.Extras extras;
        // Without a transition name no extras are built and the click does nothing; an empty name
        // still counts as a name here.
        if (transitionName != null) {
            extras = new FragmentNavigator.Extras.Builder().addSharedElement(iconImage, transitionName).build();
        } else {
            extras = null;
        }

        if (extras != null) {
            // Set before navigate so that, when this fragment's view is created again on return,
            // onCreateView sees it and postpones the enter transition.
            clickedPosition = adapterPosition;
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putLong("recipeId", recipeId);
            // The int position is stored as a long under the key adaptedPosition, so a reader must
            // use getLong.
            bundle.putLong("adaptedPosition", adapterPosition);
            navController.navigate(R.id.action_favorite_to_detailFragment, bundle, null, extras);
        }
    }

    @Override
    public void onImageLoaded(int position) {
        // Images for other positions are ignored; only the clicked one releases the postponed
        // transition.
        if (position == clickedPosition) {
            startPostponedEnterTransition();
        }
    }

    /**
     * Spaces grid items with padding = DimensUtil.dpToPx(16): only position 0 gets top padding,
     * every item gets bottom padding, and left and right follow the position modulo 7.
     */
    public static final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public final RecyclerView recyclerView;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Uses the stored recyclerView rather than parent, which is the same list when added
            // as in onViewCreated. A child being removed can report NO_POSITION (-1), and -1 % 7
            // is -1 in Java, so it takes the default branch.
            int adapterPosition = this.recyclerView.getChildAdapterPosition(view);
            int padding = DimensUtil.dpToPx(16);
            outRect.top = adapterPosition == 0 ? padding : 0;
            outRect.bottom = padding;
            // The spacing pattern repeats every seven items
            switch (adapterPosition % 7) {
                // Example with padding 32 px: position 8 gives 8 % 7 = 1, so left is 32 and right
                // is 16; position 9 gives 2, so left is 16 and right is 32.
                case 1:
                case 4:
                case 6:
                    outRect.right = padding / 2;
                    outRect.left = padding;
                    break;
                case 2:
                case 3:
                case 5:
                    outRect.left = padding / 2;
                    outRect.right = padding;
                    break;
                // Positions 0, 7, 14 and so on get full padding on both sides.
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
