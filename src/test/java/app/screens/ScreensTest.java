/*
 * Covers the screens inside HomeActivityEnv and SearchActivityEnv: favourites, likes, categories,
 * detail content and sharing, accent-insensitive search, the search-result intent, and view models
 * that stop following the list. The static helpers hold the shared steps. home starts a visible
 * activity and waits for five rows, shown finds the current navigation destination, and titles
 * reads texts from bound rows. open taps a titled row and waits for its detail, and content
 * reaches the included detail binding. Like and new flags are checked in the SHP preferences.
 */
package app.screens;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.mapper.CacheMarker;
import app.cache.mapper.RecipeCacheMapper;
import app.cache.prefs.SettingsPrefs;
import app.categories.FilteredRecipeListArgs;
import app.data.provider.RecipeDatabaseProvider;
import app.detail.DetailFragmentEnvArgs;
import app.domain.usecase.recipe.LikeRecipe;
import app.recipe.model.RecipeEntity;
import app.recipe.state.Status;
import app.recipe.ui.CategoriesViewModel;
import app.recipe.ui.FavoriteRecipesViewModel;
import app.recipe.ui.RecipeDetailViewModel;
import app.recipe.ui.RecipeListViewModel;
import app.recipes.cache.RecipeCacheRepository;
import app.testing.AppTest;
import app.ui.binding.DetailFragmentBindingImpl;
import app.ui.binding.DetailFragmentContentBinding;
import com.galdatro.cache.db.RecipeDatabase;
import com.galdatro.ui.categorie.CategoriesFragment;
import com.galdatro.ui.detail.DetailFragmentEnv;
import com.galdatro.ui.home.HomeActivityEnv;
import com.galdatro.ui.home.list.HomeFavoriteListFragment;
import com.galdatro.ui.home.list.HomeRecentListFragment;
import com.galdatro.ui.search.SearchActivityEnv;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tunisian_groupe.tunisianrecipe.R;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTest {
    /**
     * The SHP preferences where the app keeps per-recipe flags such as SHPKL3 and SHPRCNT4.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHP", 0);

    @Test public void favouritesListOnlyLikedRecipes() throws Exception {
        HomeActivityEnv home = home().get();
        // Liking from the detail sets SHPKL3. Back on the list, the favourite tab must list only
        // that recipe.
        open(home, "Ojja with merguez").getBinding().favoriteButton.performClick();
        assertTrue(waitFor(() -> prefs.getBoolean("SHPKL3", false)));
        home.onBackPressed();
        home.findViewById(R.id.favorite).performClick();
        assertTrue(waitFor(() -> titles(shown(home), R.id.home_element_title).equals(List.of("Ojja with merguez"))));
    }

    @Test public void likeAndUnlikeFromDetailFlipHeartAndStoredFlag() throws Exception {
        DetailFragmentEnv detail = open(home().get(), "Lamb couscous with vegetables");
        FloatingActionButton heart = detail.getBinding().favoriteButton;
        // getCreatedFromResId shows which drawable the heart displays: the outline before the like
        // and the filled heart after it.
        assertEquals(R.drawable.ic_outline_favorite_border, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertTrue(waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_baseline_favorite));
        assertTrue(prefs.getBoolean("SHPKL2", false));
        heart.performClick();
        assertTrue(waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_outline_favorite_border));
        // Reading with default true proves the key is now stored as false, not merely absent.
        assertFalse(prefs.getBoolean("SHPKL2", true));
    }

    @Test public void categoriesListOnceEachAndTapFilters() throws Exception {
        ActivityController<HomeActivityEnv> controller = home();
        HomeActivityEnv home = controller.get();
        home.findViewById(R.id.categoriesFragment).performClick();
        // Each category appears once and in this order: Soups, Main dishes, Sweets.
        assertTrue(waitFor(() -> shown(home) instanceof CategoriesFragment
                && titles(shown(home), R.id.category_name).equals(List.of("Soups", "Main dishes", "Sweets"))));
        RecyclerView list = shown(home).getView().findViewById(R.id.recycler_view);
        AtomicInteger premiumChecks = new AtomicInteger();
        // observeForever delivers the current value at once if one is set. Two or more calls
        // therefore mean the pause and resume re-checked premium while categories were shown.
        home.getApplicationViewModel().isPremiumLiveData.observeForever(premium -> premiumChecks.incrementAndGet());
        controller.pause().resume();
        assertTrue(waitFor(() -> premiumChecks.get() >= 2));
        // That re-check must not add categories again, so the count stays three.
        assertEquals(3, list.getAdapter().getItemCount());
        CategoriesViewModel categories = ((CategoriesFragment) shown(home)).categoriesViewModel;
        // Tapping the first category, Soups, must filter the list to Chorba frik and Lablabi.
        list.getChildAt(0).performClick();
        assertTrue(waitFor(() -> titles(shown(home), R.id.home_element_title).equals(List.of("Chorba frik", "Lablabi"))));
        // Leaving the categories screen removes every observer of categoriesLiveData.
        assertFalse(categories.categoriesLiveData.hasObservers());
        controller.pause().stop().destroy();
        // Destroying the activity must leave the view model's disposables empty.
        assertEquals(0, categories.disposables.size());
    }

    @Test public void detailShowsRecipeClearsNewMarkAndShares() throws Exception {
        // SHPRCNT4 is marked before launch, and opening Bambalouni must clear it.
        prefs.edit().putBoolean("SHPRCNT4", true).commit();
        HomeActivityEnv home = home().get();
        DetailFragmentContentBinding content = content(open(home, "Bambalouni"));
        assertEquals("Bambalouni", content.title.getText().toString());
        // Bambalouni has no prep or cook time, so both fields fall back to time_empty.
        assertEquals(home.getString(R.string.time_empty), content.prepTime.getText().toString());
        assertEquals(home.getString(R.string.time_empty), content.cookTime.getText().toString());
        assertTrue(content.ingredients.getText().toString().startsWith("500 g flour"));
        assertTrue(content.directions.getText().toString().contains("Leave to rise for 2 hours."));
        assertTrue(waitFor(() -> !prefs.getBoolean("SHPRCNT4", true)));
        content.shareButton.performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, and that inner intent carries
        // the subject and text.
        Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Bambalouni", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text begins with the title followed by a newline.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Bambalouni\n"));
        home.onBackPressed();
        content = content(open(home, "Ojja with merguez"));
        // Ojja with merguez has both times, so here the real values are shown.
        assertEquals("10 min", content.prepTime.getText().toString());
        assertEquals("25 min", content.cookTime.getText().toString());
    }

    @Test public void searchFindsPartOfNameAndOpensDetail() throws Exception {
        ActivityController<HomeActivityEnv> home = home();
        home.get().findViewById(R.id.app_bar).performClick();
        // Tapping the app bar starts search, and the recorded intent is replayed into
        // SearchActivityEnv.
        SearchActivityEnv search = Robolectric.buildActivity(SearchActivityEnv.class, shadowOf(home.get()).getNextStartedActivity()).setup().visible().get();
        EditText input = search.findViewById(R.id.search_input);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> results.getAdapter().getItemCount() > 0));
        // A query that matches nothing must empty the results.
        input.setText("zzz");
        assertTrue(waitFor(() -> results.getAdapter().getItemCount() == 0));
        // "rba fr" matches inside "Chorba frik" across the space, so the search matches part of a
        // name.
        input.setText("rba fr");
        assertTrue(waitFor(() -> titles(results, R.id.home_element_title).equals(List.of("Chorba frik"))));
        results.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        // Choosing a result finishes search, and its intent goes to the existing home through
        // newIntent, which must then show Chorba frik's detail.
        home.newIntent(shadowOf(search).getNextStartedActivity());
        assertTrue(waitFor(() -> shown(home.get()) instanceof DetailFragmentEnv
                && "Chorba frik".equals(content((DetailFragmentEnv) shown(home.get())).title.getText().toString())));
    }

    @Test public void searchMatchesNameWithoutAccentsOrHarakatAndShowsRowsWithoutImage() throws Exception {
        // The repository is built directly from its parts, so rows can be saved without going
        // through the server.
        RecipeCacheRepository cache = new RecipeCacheRepository(RecipeDatabaseProvider.provideDatabase(RuntimeEnvironment.getApplication()),
                new SettingsPrefs(RuntimeEnvironment.getApplication()), new RecipeCacheMapper(), new CacheMarker());
        cache.saveRecipes(Arrays.asList(new RecipeEntity(100, "Brik à l'Œuf", "b.png", null, null, "1", null, "", "", false, false, "mains"),
                new RecipeEntity(101, "كُسْكُسِي", "k.png", null, null, "4", null, "", "", false, false, "mains"))).subscribeOn(Schedulers.io()).blockingAwait();
        try {
            // "brik a l'œuf", without the accent on a, must find id 100, and the Arabic name
            // without its diacritic marks must find id 101.
            assertEquals(100, cache.searchRecipes("brik a l'œuf").subscribeOn(Schedulers.io()).blockingFirst().get(0).id);
            assertEquals(101, cache.searchRecipes("كسكسي").subscribeOn(Schedulers.io()).blockingFirst().get(0).id);
            SearchActivityEnv search = Robolectric.buildActivity(SearchActivityEnv.class).setup().visible().get();
            ((EditText) search.findViewById(R.id.search_input)).setText("brik");
            RecyclerView results = search.findViewById(R.id.recycler_view);
            // Exactly one row matches "brik", and its title must be visible.
            assertTrue(waitFor(() -> results.getChildCount() == 1
                    && results.getChildAt(0).findViewById(R.id.home_element_title).getVisibility() == View.VISIBLE));
        } finally {
            // Deleting ids from 100 up in finally keeps the inserted rows from staying in the
            // cache even when an assert fails.
            RecipeDatabase.instance.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM recipeCache WHERE id >= 100");
        }
    }

    @Test public void searchResultIntentOpensDetailOnce() throws Exception {
        // A launch intent carrying SEARCH_RES_ID 3 must open that recipe's detail directly.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), HomeActivityEnv.class).putExtra("SEARCH_RES_ID", 3L);
        ActivityController<HomeActivityEnv> controller = Robolectric.buildActivity(HomeActivityEnv.class, result).setup().visible();
        HomeActivityEnv home = controller.get();
        assertTrue(waitFor(() -> shown(home) instanceof DetailFragmentEnv));
        home.findViewById(R.id.recent).performClick();
        // After switching to recent, a pause and resume must not reopen the detail, so the id is
        // acted on only once.
        controller.pause().resume();
        assertTrue(waitFor(() -> shown(home) instanceof HomeRecentListFragment));
    }

    @Test public void homeRowShowsLikeFromReloadAndIgnoresTapWithoutPosition() throws Exception {
        HomeActivityEnv home = home().get();
        RecipeListViewModel model = home.getApplicationViewModel();
        // Liking recipe 3 through the view model instead of the UI must still reload the list with
        // the filled heart on its row.
        model.likeRecipe.execute(model.new RetrySubscriber(3), new LikeRecipe.LikeRecipeParams(3));
        RecyclerView list = shown(home).getView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> {
            View row = list.getChildAt(titles(list, R.id.home_element_title).indexOf("Ojja with merguez"));
            ImageView heart = row.findViewById(R.id.favbnt);
            return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_baseline_favorite;
        }));
        // A holder that was created but never bound has no adapter position, so clicking it must
        // not navigate away from the recent list.
        list.getAdapter().createViewHolder(list, 0).itemView.performClick();
        assertTrue(shown(home) instanceof HomeRecentListFragment);
    }

    @Test public void closedDetailAndFavouritesNoLongerFollowTheList() throws Exception {
        HomeActivityEnv home = home().get();
        RecipeDetailViewModel detail = open(home, "Ojja with merguez").recipeViewModel;
        home.onBackPressed();
        home.findViewById(R.id.favorite).performClick();
        assertTrue(waitFor(() -> shown(home) instanceof HomeFavoriteListFragment));
        FavoriteRecipesViewModel favorites = ((HomeFavoriteListFragment) shown(home)).favoriteListViewModel;
        home.findViewById(R.id.recent).performClick();
        assertTrue(waitFor(() -> shown(home) instanceof HomeRecentListFragment));
        // Both sources are set to null, so any later push from the reloaded list would replace the
        // null.
        detail.selectedRecipe.setValue(null);
        favorites.dataSourceFactory.recipes.setValue(null);
        RecipeListViewModel model = home.getApplicationViewModel();
        Object before = model.recipeListLiveData.getValue();
        model.loadRecipes();
        // The reload counts only when a new object with SUCCESS arrives, not the value captured
        // before.
        assertTrue(waitFor(() -> model.recipeListLiveData.getValue() != before && model.recipeListLiveData.getValue().status == Status.SUCCESS));
        ShadowLooper.idleMainLooper();
        // Null values after the reload show that neither source follows recipeListLiveData any
        // more.
        assertNull(detail.selectedRecipe.getValue());
        assertNull(favorites.dataSourceFactory.recipes.getValue());
    }

    @Test public void equalNavigationArgumentsHashAlike() {
        // Argument objects built from equal inputs must have equal hash codes.
        assertEquals(new FilteredRecipeListArgs().hashCode(), new FilteredRecipeListArgs().hashCode());
        Bundle detail = new Bundle();
        detail.putLong("recipeId", 3);
        assertEquals(DetailFragmentEnvArgs.fromBundle(detail).hashCode(), DetailFragmentEnvArgs.fromBundle(detail).hashCode());
    }

    /**
     * The explicit intent carries no SEARCH_RES_ID, so home stays on its list, and the helper
     * returns only once five rows are shown.
     */
    static ActivityController<HomeActivityEnv> home() throws Exception {
        ActivityController<HomeActivityEnv> home = Robolectric.buildActivity(HomeActivityEnv.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivityEnv.class)).setup().visible();
        RecyclerView list = home.get().findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
        return home;
    }

    static Fragment shown(HomeActivityEnv home) {
        // The destination on screen is the primary navigation fragment of the navigation host's
        // child manager.
        return home.getSupportFragmentManager().findFragmentById(R.id.navigation).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static List<String> titles(Object screen, int id) {
        // Accepts a fragment or a view. A RecyclerView passed directly is found by its own id, and
        // a missing view or list yields an empty list, so waitFor conditions can call it early.
        View root = screen instanceof Fragment ? ((Fragment) screen).getView() : (View) screen;
        RecyclerView list = root == null ? null : root.findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(id);
            // Children without a view of that id are skipped, so a title's index matches its child
            // index only when every child has one.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    static DetailFragmentEnv open(HomeActivityEnv home, String title) throws Exception {
        assertTrue(waitFor(() -> titles(shown(home), R.id.home_element_title).contains(title)));
        RecyclerView list = shown(home).getView().findViewById(R.id.recycler_view);
        // The row's index in the titles list is used as its child index, which relies on every
        // bound child having a title.
        View card = list.getChildAt(titles(list, R.id.home_element_title).indexOf(title));
        // The click waits for the image's transition name, because the detail's image must carry
        // the same one.
        assertTrue(waitFor(() -> ViewCompat.getTransitionName((ImageView) card.findViewById(R.id.image)) != null));
        card.performClick();
        // mDetail being set shows that the detail binding has received its recipe.
        assertTrue(waitFor(() -> shown(home) instanceof DetailFragmentEnv && ((DetailFragmentEnv) shown(home)).getBinding().mDetail != null));
        DetailFragmentEnv detail = (DetailFragmentEnv) shown(home);
        assertEquals(ViewCompat.getTransitionName(card.findViewById(R.id.image)), ViewCompat.getTransitionName(detail.getBinding().image));
        return detail;
    }

    static DetailFragmentContentBinding content(DetailFragmentEnv detail) {
        // The cast to DetailFragmentBindingImpl is what gives access to includedContent.
        return ((DetailFragmentBindingImpl) detail.getBinding()).includedContent;
    }
}
