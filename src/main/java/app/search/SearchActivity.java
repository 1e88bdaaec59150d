/*
 * Search screen that runs a recipe search after each pause in typing and shows the results in a
 * vertical list. Text changes are debounced, passed to the search view model's use case and
 * logged, and the view model's results live data refills the adapter. Tapping a result closes this
 * screen and reopens the home activity single-top with the chosen id. The back and clear buttons
 * share one listener class and differ by action code.
 */
package app.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecase.recipe.SearchRecipes;
import app.recipe.ui.SearchRecipesViewModel;
import app.recipe.model.RecipeView;
import app.data.provider.ViewModelFactory;
import app.image.loader.ImageLoader;
import app.home.list.HomeRecipeAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.home.HomeActivityEnv;

import com.jakewharton.rxbinding3.widget.RxTextView;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class SearchActivity extends AppCompatActivity implements HomeRecipeAdapter.RecipeClickListener {

    /**
     * Subscription to the debounced text changes; it is disposed in onDestroy.
     */
    public Disposable disposable;

    @Inject
    public Provider<ViewModelFactory> viewModelFactory;

    public SearchRecipesViewModel searchViewModel;

    @Inject
    public ImageLoader imageService;

    public FirebaseAnalytics firebaseAnalytics;
    public HomeRecipeAdapter searchListAdapter;
    /**
     * Lazily built cache for findCachedViewById, keyed by view id.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onRecipeClick(int position, ImageView imageView, long id) {
        // With FLAG_ACTIVITY_SINGLE_TOP, a home instance already on top receives the id through
        // onNewIntent instead of a new instance being created.
        finish();
        Intent intent = new Intent(this, HomeActivityEnv.class);
        intent.putExtra("SEARCH_RES_ID", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects after super.onCreate but before the factory provider is read below.
        AndroidInjection.inject(this);
        searchViewModel = ViewModelProviders.of(this, viewModelFactory.get())
                .get(SearchRecipesViewModel.class);
        setContentView(R.layout.search_activity);

        ((ImageView) findCachedViewById(R.id.search_back)).setOnClickListener(new SearchClickListener(0, this));
        ((ImageView) findCachedViewById(R.id.search_clear)).setOnClickListener(new SearchClickListener(1, this));

        // Starts empty; each results emission replaces the adapter's recipes field.
        searchListAdapter = new HomeRecipeAdapter(imageService, this, this, Collections.emptyList());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recycler_view);
        recyclerView.setAdapter(searchListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ResultSpacingDecoration(recyclerView));

        AppCompatEditText searchInput = (AppCompatEditText) findCachedViewById(R.id.search_input);
        // Debounce waits 500 ms after the last change, so quickly typing "soup" runs one search
        // for "soup" rather than four. Emissions arrive on a computation thread, so the consumer
        // below runs off the main thread.
        disposable = RxTextView.textChanges(searchInput)
                .debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence query) {
                        SearchRecipesViewModel viewModel = searchViewModel;
                        String name = query.toString();
                        // Each query gets a new results subscriber from the view model.
                        viewModel.searchRecipes.execute(viewModel.new SearchResultsSubscriber(),
                                new SearchRecipes.SearchRecipesParams(name));

                        // Each debounced query, empty ones included, is logged as a search event.
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, query.toString());
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
                    }
                });

        // Observed with this activity's lifecycle, so updates arrive only while it is started;
        // each one swaps the adapter's list and redraws every row.
        searchViewModel.searchResults.observe(this, new Observer<List<RecipeView>>() {
            @Override
            public void onChanged(List<RecipeView> results) {
                Timber.d(String.valueOf(results.size()));
                searchListAdapter.recipes = results;
                searchListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks a view up by id once and caches it; a view that is not found is cached as null and
     * looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the text subscription so no further search runs; disposable is always set, because
        // onCreate runs before onDestroy.
        disposable.dispose();
    }
}
