/*
 * Hosts the home screen: a toolbar and menu that open search, bottom navigation bound to a
 * navigation controller, and a recipe list view model scoped to the activity. onCreate must run
 * first, since it injects dependencies, builds the view model and sets the layout that the other
 * methods read. Each resume rechecks premium status and opens the detail screen for a pending
 * search result id, which can also arrive through a new intent. A connectivity receiver,
 * registered only while started, feeds online state into the view model. Back from the recent
 * screen asks for a store rating until the user agrees.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.search.SearchActivityEnv;

import app.core.android.util.DimensUtil;
import app.data.provider.ViewModelFactory;
import app.detail.DetailFragmentEnvArgs;
import app.recipe.ui.RecipeListViewModel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity
        implements HasSupportFragmentInjector, View.OnClickListener {

    /**
     * Set in onCreate and read by onResume and the connectivity receiver; before that,
     * getApplicationViewModel throws.
     */
    public RecipeListViewModel applicationViewModel;
    /**
     * One instance for the activity's life, so the object registered in onStart is the same one
     * unregistered in onStop.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Read in onCreate after AndroidInjection.inject; if it is still null there, onCreate throws
     * instead of building the view model.
     */
    public Provider<ViewModelFactory> viewModelFactory;
    /**
     * Lazily created map from view id to the view found for it, filled by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Throws an uninitialized-property exception instead of returning null when called before
     * onCreate has stored the view model.
     */
    public final RecipeListViewModel getApplicationViewModel() {
        RecipeListViewModel recipeListViewModel = this.applicationViewModel;
        if (recipeListViewModel != null) {
            return recipeListViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationViewModel");
        throw null;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Gives fragments their injector, or throws if it was never set.
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        if (injector != null) {
            return injector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentInjector");
        throw null;
    }

    @Override
    public void onBackPressed() {
        NavController navController = Navigation.findNavController(this, R.id.navigation);
        Intrinsics.checkExpressionValueIsNotNull(navController, "Navigation.findNavContro\u2026er(this, R.id.navigation)");
        NavDestination destination = navController.getCurrentDestination();
        // Only the recent destination can lead to the rating prompt; with no current destination
        // or any other one, back behaves normally.
        if (destination == null || destination.getId() != R.id.recent) {
            super.onBackPressed();
            return;
        }
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        // Once the user has chosen to rate, the flag stays true and back is never intercepted
        // again.
        if (preferences.getBoolean("rate", false)) {
            super.onBackPressed();
            return;
        }
        // Ask once to rate the app before leaving from the recent screen
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        // Not cancelable, so back or an outside tap cannot close it; the user must pick one of the
        // two buttons, and each of them then leaves.
        builder.setCancelable(false);
        String message = getString(R.string.dialogmessage);
        builder.setMessage(message);
        builder.setTitle(getString(R.string.dialog_title));
        String nowText = getString(R.string.now);
        DialogInterface.OnClickListener rateListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                String storeUri;
                try {
                    Context applicationContext = MainActivity.this.getApplicationContext();
                    Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
                    // getPackageInfo throws when the store app is not installed, which sends
                    // control to the catch and the web address.
                    applicationContext.getPackageManager().getPackageInfo("com.android.vending", 0);
                    storeUri = new StringBuilder().append("market://details?id=")
                            .append("com.tunisian_groupe.tunisianrecipe").toString();
                } catch (Exception e) {
                    storeUri = new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                            .append("com.tunisian_groupe.tunisianrecipe").toString();
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeUri));
                // NEW_TASK starts the store in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainActivity.this.startActivity(intent);
                // The flag is set as soon as the store is launched, whether or not a rating is
                // left.
                editor.putBoolean("rate", true);
                editor.apply();
                MainActivity.super.onBackPressed();
            }
        };
        builder.setPositiveButton(nowText, rateListener);
        String laterText = getString(R.string.anothertime);
        DialogInterface.OnClickListener laterListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Later stores no flag, so the dialog comes back on the next back press from the
                // recent screen.
                dialog.dismiss();
                MainActivity.super.onBackPressed();
            }
        };
        builder.setNegativeButton(laterText, laterListener);
        builder.create().show();
    }

    /**
     * Toolbar click handler; any click opens search.
     */
    public void onClick(View view) {
        startActivity(new Intent(this, SearchActivityEnv.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so that viewModelFactory and fragmentInjector are set
        // before anything, including restored fragments, asks for them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before findCachedView runs, or the lookups would return null and
        // that null would be cached.
        setContentView(R.layout.main_activity);
        Toolbar toolbar = (Toolbar) findCachedView(R.id.app_bar);
        // Use the toolbar as the support action bar
        setSupportActionBar(toolbar);
        ((Toolbar) findCachedView(R.id.app_bar)).setOnClickListener(this);
        Provider<ViewModelFactory> factoryProvider = this.viewModelFactory;
        if (factoryProvider != null) {
            // ViewModelProviders keeps one view model per activity, so it outlives configuration
            // changes and fragments asking through this activity get the same instance.
            RecipeListViewModel viewModel = ViewModelProviders.of(this, factoryProvider.get()).get(RecipeListViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ionViewModel::class.java)");
            this.applicationViewModel = viewModel;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(R.id.bottom_bar);
            Intrinsics.checkExpressionValueIsNotNull(bottomNavigationView, "bottom_bar");
            NavController navController = Navigation.findNavController(this, R.id.navigation);
            // Bottom bar items select destinations of the navigation host, and the selected item
            // follows its current destination.
            NavigationUI.setupWithNavController(bottomNavigationView, navController);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Every menu item opens search, whichever was chosen, and the superclass result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        startActivity(new Intent(this, SearchActivityEnv.class));
        return super.onOptionsItemSelected(menuItem);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a search result that arrives while the activity already exists.
        openSearchResult(intent);
    }

    public void onResume() {
        super.onResume();
        RecipeListViewModel recipeListViewModel = this.applicationViewModel;
        if (recipeListViewModel != null) {
            // The view model is asked to recheck premium status on every resume.
            recipeListViewModel.checkPremium();
            StringBuilder sb = new StringBuilder();
            sb.append("Premium ");
            RecipeListViewModel premiumViewModel = this.applicationViewModel;
            if (premiumViewModel != null) {
                // The LiveData value can be null when nothing has been set yet, so the log may
                // read Premium null.
                sb.append((Boolean) premiumViewModel.isPremiumLiveData.getValue());
                String message = sb.toString();
                Object[] args = new Object[0];
                Timber.d(message, args);
                // onNewIntent does not call setIntent, so this is still the launching intent. Its
                // SEARCH_RES_ID opens the detail once, as openSearchResult removes it.
                openSearchResult(getIntent());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("applicationViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationViewModel");
        throw null;
    }

    public void onStart() {
        super.onStart();
        // Listening starts when the activity becomes visible.
        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public void onStop() {
        super.onStop();
        // Unregistering here pairs with the registration in onStart; unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(this.connectivityReceiver);
    }

    /**
     * A missing extra defaults to -1. Like any negative id it does nothing, while 0 and above open
     * the detail screen and are then removed from the intent. A null intent is ignored.
     */
    public final void openSearchResult(Intent intent) {
        if (intent != null) {
            // Example: an extra of 42 opens the detail for recipe 42, while no extra gives -1 and,
            // like -3, becomes null below.
            Long searchResultId = Long.valueOf(intent.getLongExtra("SEARCH_RES_ID", -1L));
            if (!(searchResultId.longValue() >= 0)) {
                searchResultId = null;
            }
            Long recipeId = searchResultId;
            if (recipeId != null) {
                long id = recipeId.longValue();
                // Pop the current destination before opening the detail screen
                NavController navController = Navigation.findNavController(this, R.id.navigation);
                // The pop result is ignored, so the detail is opened even when nothing could be
                // popped.
                navController.popBackStack();
                NavController detailNavController = Navigation.findNavController(this, R.id.navigation);
                DetailFragmentEnvArgs detailFragmentArgs = new DetailFragmentEnvArgs();
                detailFragmentArgs.recipeId = id;
                // Search results always pass -1 as the adapted position.
                detailFragmentArgs.adaptedPosition = -1L;
                detailNavController.navigate(R.id.detailFragment, detailFragmentArgs.toBundle(), null, null);
                intent.removeExtra("SEARCH_RES_ID");
            }
        }
    }

    /**
     * Each broadcast sets isOnline to the current connectivity, and only a connected state
     * refreshes the cache status. It receives only between onStart and onStop.
     */
    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isConnected;
            RecipeListViewModel recipeListViewModel;
            // A null context or intent fails at once through the Kotlin parameter checks.
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            } else if (intent == null) {
                Intrinsics.checkParameterIsNotNull(intent, "intent");
                throw null;
            } else if (DimensUtil.isConnected(MainActivity.this)) {
                recipeListViewModel = MainActivity.this.getApplicationViewModel();
                isConnected = true;
            } else {
                recipeListViewModel = MainActivity.this.getApplicationViewModel();
                isConnected = false;
            }
            recipeListViewModel.isOnline = isConnected;
            if (isConnected) {
                recipeListViewModel.updateCacheStatus();
            }
        }
    }

    /**
     * Looks up a view once per id and returns the cached one after that. A null result is stored
     * too, so a missing view is looked up again on the next call; nothing in this class clears the
     * cache.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
