/*
 * Shows one recipe in detail. An activity-scoped list view model supplies the loaded recipes, and
 * a fragment-scoped detail view model is handed that list and the recipe id, and emits the
 * selected recipe. onAttach injects dependencies, onCreate builds both view models, reads the
 * arguments and sets transitions, onCreateView inflates the binding, and onViewCreated wires the
 * observers and click handlers, so that call order is required. Each emitted recipe fills the
 * binding, loads its image (which resumes the postponed transition), records a view, logs
 * analytics and sets the favorite button. The button then likes or unlikes based on the cached
 * flag.
 */
package app.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import app.domain.usecase.recipe.LikeRecipe;
import app.domain.usecase.recipe.ShowRecipe;
import app.domain.usecase.recipe.UnlikeRecipe;
import app.recipe.ui.LambdaObserver;
import app.recipe.ui.RecipeDetailViewModel;
import app.recipe.ui.RecipeListViewModel;
import app.recipe.model.RecipeView;
import app.recipe.state.Resource;
import app.data.provider.ViewModelFactory;
import app.image.loader.ImageLoader;
import app.ui.binding.DetailFragmentBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public class DetailFragment extends Fragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    public RecipeDetailViewModel recipeViewModel;
    public RecipeListViewModel allRecipeViewModel;

    @Inject
    public ImageLoader imageService;

    public DetailFragmentBinding binding;

    /**
     * Starts as the navigation argument and is replaced by the id of each recipe the detail view
     * model emits; the view, like and unlike actions all use it.
     */
    public long recipeId;
    /**
     * Read from the arguments as a long and narrowed to int; -1 means the enter transition is not
     * postponed.
     */
    public int adaptedPosition;
    /**
     * Copied from the last emitted recipe; decides whether a favorite tap likes or unlikes.
     */
    public boolean isFavorite;
    /**
     * Only assigned in onCreate when the fragment has an activity.
     */
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailFragmentBinding.inflate(inflater, container, false);

        // adaptedPosition is already set, because onCreate runs before onCreateView; shared
        // element transitions pair views by this name, so position 3 gives "image3".
        ViewCompat.setTransitionName(binding.image, "image" + adaptedPosition);

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so each detail screen gets its own detail view model.
        recipeViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RecipeDetailViewModel.class);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Scoped to the activity, so this list view model and its loaded recipes are shared
            // with the activity's other fragments.
            allRecipeViewModel = ViewModelProviders.of(activity, viewModelFactory)
                    .get(RecipeListViewModel.class);
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }

        // The detail view model reads from the list view model's already loaded recipes; this
        // needs allRecipeViewModel, which is only set above when an activity is present.
        recipeViewModel.liveDataRecipeList = allRecipeViewModel.recipeListLiveData;

        // Missing keys give 0 for both values, as fromBundle leaves its defaults.
        adaptedPosition = (int) DetailFragmentEnvArgs.fromBundle(getArguments()).adaptedPosition;
        recipeId = DetailFragmentEnvArgs.fromBundle(getArguments()).recipeId;

        Context context = getContext();
        // The same transition resource is inflated for both entering and returning.
        Transition enterTransition = TransitionInflater.from(context)
                .inflateTransition(R.transition.detail_fragment_transition_in);
        setEnterTransition(enterTransition);
        Context returnContext = getContext();
        Transition returnTransition = TransitionInflater.from(returnContext)
                .inflateTransition(R.transition.detail_fragment_transition_in);
        setReturnTransition(returnTransition);

        // Holds the enter transition until the image loads. ResumeTransitionAction resumes it under
        // the same -1 check, so the two checks must stay in step.
        if (adaptedPosition != -1) {
            postponeEnterTransition();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Timber.d("Loading RecipeUi %d", adaptedPosition);

        RecipeDetailViewModel viewModel = recipeViewModel;
        // The id is handed to the detail view model before its list observer is attached.
        viewModel.recipeId = recipeId;
        LiveData<Resource<List<RecipeView>>> recipeList = viewModel.liveDataRecipeList;
        Function1 matchObserver = viewModel.matchObserver;
        // observeForever keeps this observer on the activity-scoped list regardless of this
        // fragment's lifecycle.
        recipeList.observeForever((Observer) (matchObserver != null ? new LambdaObserver(matchObserver) : null));

        // Runs for each emitted recipe while this fragment is at least started.
        viewModel.selectedRecipe.observe(this, new Observer<RecipeView>() {
            @Override
            public void onChanged(RecipeView recipe) {
                getBinding().setDetail(recipe);

                ImageView image = getBinding().image;
                // The completion action resumes the transition postponed in onCreate.
                imageService.loadInto(image, recipe.imagePreview, false,
                        new ResumeTransitionAction(DetailFragment.this));

                // Cache the state that the favorite handler reads later, since it acts on the last
                // emitted recipe.
                isFavorite = recipe.isLiked;
                recipeId = recipe.id;
                RecipeListViewModel listViewModel = getAllRecipeViewModel();
                long id = recipeId;
                // Records that this recipe was shown, through the list view model's use case.
                listViewModel.showRecipe.execute(listViewModel.new EmptyCompletableObserver(id), new ShowRecipe.ShowRecipeParams(id));

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, recipe.recipeName);
                getFirebaseAnalytics(DetailFragment.this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                // A liked recipe gets the filled icon and springs to 1.2 scale; otherwise the
                // outline icon is set and the button springs back to 1.0, so toggling animates
                // between the two.
                if (recipe.isLiked) {
                    FloatingActionButton favoriteButton = getBinding().favoriteButton;
                    favoriteButton.setImageResource(R.drawable.ic_baseline_favorite);
                    SpringAnimation scaleY = new SpringAnimation(favoriteButton, DynamicAnimation.SCALE_Y, 1.2F);
                    SpringAnimation scaleX = new SpringAnimation(favoriteButton, DynamicAnimation.SCALE_X, 1.2F);
                    scaleY.start();
                    scaleX.start();
                } else {
                    FloatingActionButton favoriteButton = getBinding().favoriteButton;
                    favoriteButton.setImageResource(R.drawable.ic_outline_favorite_border);
                    SpringAnimation scaleY = new SpringAnimation(favoriteButton, DynamicAnimation.SCALE_Y, 1.0F);
                    SpringAnimation scaleX = new SpringAnimation(favoriteButton, DynamicAnimation.SCALE_X, 1.0F);
                    scaleY.start();
                    scaleX.start();
                }

                ((AppCompatImageView) findCachedViewById(R.id.share))
                        .setOnClickListener(new ShareClickListener(DetailFragment.this));
            }
        });

        // Logs Like or UnLike with the shown recipe name, which is null if nothing is bound yet,
        // then runs the matching use case for recipeId.
        binding.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Bundle bundle = new Bundle();
                RecipeView detail = getBinding().mDetail;
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, detail != null ? detail.recipeName : null);

                boolean favorite = isFavorite;
                FirebaseAnalytics analytics = getFirebaseAnalytics(DetailFragment.this);
                // isFavorite is only refreshed when a recipe is emitted, so the action follows the
                // last emitted state.
                if (!favorite) {
                    analytics.logEvent("Like", bundle);
                    RecipeListViewModel listViewModel = getAllRecipeViewModel();
                    long id = recipeId;
                    listViewModel.likeRecipe.execute(listViewModel.new RetrySubscriber(id), new LikeRecipe.LikeRecipeParams(id));
                } else {
                    analytics.logEvent("UnLike", bundle);
                    RecipeListViewModel listViewModel = getAllRecipeViewModel();
                    long id = recipeId;
                    listViewModel.unlikeRecipe.execute(listViewModel.new RetrySubscriber(id), new UnlikeRecipe.UnlikeRecipeParams(id));
                }
            }
        });
    }

    /**
     * Static accessor the listeners in this package use to reach the analytics instance.
     */
    public static final FirebaseAnalytics getFirebaseAnalytics(DetailFragment fragment) {
        return fragment.firebaseAnalytics;
    }

    public void clearFindViewByIdCache() {
        throw null;
    }

    public final RecipeListViewModel getAllRecipeViewModel() {
        return allRecipeViewModel;
    }

    public final DetailFragmentBinding getBinding() {
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen before super.onAttach, and so before onCreate reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public View findCachedViewById(int id) {
        throw null;
    }
}
