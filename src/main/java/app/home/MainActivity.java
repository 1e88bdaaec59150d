package app.home;

import android.app.Activity;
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
import android.view.Window;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import c.a.k.h_2;
import c.a.k.k_2;
import c.a.k.s;
import c.a.k.v;
import c.m.a.d_2;
import c.p.x;
import c.t.e_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tunisian_groupe.tunisianrecipe.R;
import com.galdatro.ui.search.SearchActivityEnv;

import app.data.provider.ViewModelFactory;
import app.databinding.ViewIds;
import app.detail.DetailFragmentArgs;
import app.recipe.ui.RecipeListViewModel;

import g.p.c.g_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Hosts the bottom-navigation screens. It opens search from the toolbar and the menu, opens a
 * recipe detail from the SEARCH_RES_ID extra, and follows connectivity while started.
 */
public class MainActivity extends h_2
        implements d.a.e.a_2, View.OnClickListener {

    public RecipeListViewModel applicationViewModel;
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public d.a.b_2<d_2> fragmentInjector;

    public f.a.a_2<ViewModelFactory> viewModelFactory;
    public HashMap viewCache;

    /**
     * Throws rather than returning null when onCreate has not assigned the view model yet.
     */
    public final RecipeListViewModel getApplicationViewModel() {
        RecipeListViewModel recipeListViewModel = this.applicationViewModel;
        if (recipeListViewModel != null) {
            return recipeListViewModel;
        }
        g_2.b("applicationViewModel");
        throw null;
    }

    @Override
    public d.a.a_2 b() {
        d.a.b_2<d_2> injector = this.fragmentInjector;
        if (injector != null) {
            return injector;
        }
        g_2.b("fragmentInjector");
        throw null;
    }

    /**
     * Only the recent destination can show the rating dialog. Any other destination, or none, goes
     * straight back.
     */
    @Override
    public void onBackPressed() {
        e_2 navController = b.a.a.b.a_2.b(this, R.id.navigation);
        g_2.a((Object) navController, "Navigation.findNavContro\u2026er(this, R.id.navigation)");
        c.t.g_2 destination = navController.b();
        if (destination == null || destination.d != R.id.recent) {
            super.onBackPressed();
            return;
        }
        // getPreferences keeps the rate flag in this activity's own private file, so other
        // activities do not see it.
        SharedPreferences preferences = getPreferences(0);
        final SharedPreferences.Editor edit = preferences.edit();
        // Once rate is true the dialog never shows again. Only the rate button sets it, so
        // choosing later asks again on the next exit.
        if (preferences.getBoolean("rate", false)) {
            super.onBackPressed();
            return;
        }
        // Ask once to rate the app before leaving from the recent screen
        c.a.k.g_2.a_2 builder = new a.f.b.b.u.b_2(this);
        builder.a_5.m = false;
        String string = getString(R.string.dialogmessage);
        AlertController.b_2 params = builder.a_5;
        params.h = string;
        params.f = getString(R.string.dialog_title);
        String nowText = getString(R.string.now);
        DialogInterface.OnClickListener rateListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                String storeUri;
                try {
                    Context applicationContext = MainActivity.this.getApplicationContext();
                    g_2.a(applicationContext, "applicationContext");
                    // getPackageInfo throws when the store app is not installed. The catch then
                    // falls back to the web listing for the same package id.
                    applicationContext.getPackageManager().getPackageInfo("com.android.vending", 0);
                    storeUri = new StringBuilder().append("market://details?id=")
                            .append("com.tunisian_groupe.tunisianrecipe").toString();
                } catch (Exception e) {
                    storeUri = new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                            .append("com.tunisian_groupe.tunisianrecipe").toString();
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeUri));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                MainActivity.this.startActivity(intent);
                // Saved only after startActivity returns. If that throws, the flag stays unset and
                // the back press is not completed.
                edit.putBoolean("rate", true);
                edit.apply();
                // Completes the back press that the dialog held back.
                MainActivity.super.onBackPressed();
            }
        };
        AlertController.b_2 positiveParams = builder.a_5;
        positiveParams.i = nowText;
        positiveParams.j = rateListener;
        String laterText = getString(R.string.anothertime);
        DialogInterface.OnClickListener laterListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Leaves without saving the flag.
                MainActivity.super.onBackPressed();
            }
        };
        AlertController.b_2 negativeParams = builder.a_5;
        negativeParams.k = laterText;
        negativeParams.l = laterListener;
        builder.a().show();
    }

    public void onClick(View view) {
        startActivity(new Intent(this, SearchActivityEnv.class));
    }

    public void onCreate(Bundle bundle) {
        a.f.c.j.c_2.a(this);
        super.onCreate(bundle);
        setContentView(R.layout.main_activity);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.app_bar);
        // Use the toolbar as the support action bar
        k_2 delegate = (k_2) i();
        if (delegate.d instanceof Activity) {
            delegate.h();
            c.a.k.a_2 actionBar = delegate.g;
            if (actionBar instanceof v) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.h = null;
            if (actionBar != null) {
                actionBar.f();
            }
            Window window;
            Window.Callback callback;
            // Without a toolbar, no action bar is set and the delegate's own window callback is
            // restored.
            if (toolbar != null) {
                s toolbarActionBar = new s(toolbar, ((Activity) delegate.d).getTitle(), delegate.e);
                delegate.g = toolbarActionBar;
                window = delegate.c_4;
                callback = toolbarActionBar.c_4;
            } else {
                delegate.g = null;
                window = delegate.c_4;
                callback = delegate.e;
            }
            window.setCallback(callback);
            delegate.c();
        }
        ((Toolbar) findCachedView(ViewIds.app_bar)).setOnClickListener(this);
        // viewModelFactory must already be injected at this point, otherwise onCreate throws.
        f.a.a_2<ViewModelFactory> factoryProvider = this.viewModelFactory;
        if (factoryProvider != null) {
            x viewModel = b.a.a.b.a_2.a(this, factoryProvider.get()).a(RecipeListViewModel.class);
            g_2.a((Object) viewModel, "ViewModelProviders.of(th\u2026ionViewModel::class.java)");
            this.applicationViewModel = (RecipeListViewModel) viewModel;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(ViewIds.bottom_bar);
            g_2.a((Object) bottomNavigationView, "bottom_bar");
            e_2 findNavController = b.a.a.b.a_2.a(this, R.id.navigation);
            bottomNavigationView.setOnNavigationItemSelectedListener(new c.t.s.a_2(findNavController));
            // The navigation listener gets only a weak reference, so it does not keep the bar view
            // alive.
            WeakReference reference = new WeakReference<>(bottomNavigationView);
            findNavController.a(new c.t.s.b_2(reference, findNavController));
            return;
        }
        g_2.b("viewModelFactory");
        throw null;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Every menu item opens search, whichever item was picked.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        startActivity(new Intent(this, SearchActivityEnv.class));
        return super.onOptionsItemSelected(menuItem);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openSearchResult(intent);
    }

    public void onResume() {
        super.onResume();
        RecipeListViewModel recipeListViewModel = this.applicationViewModel;
        if (recipeListViewModel != null) {
            recipeListViewModel.checkPremium();
            StringBuilder sb = new StringBuilder();
            sb.append("Premium ");
            RecipeListViewModel premiumViewModel = this.applicationViewModel;
            if (premiumViewModel != null) {
                sb.append((Boolean) premiumViewModel.isPremium.a());
                String message = sb.toString();
                Object[] args = new Object[0];
                l.a.a_2.d.b(message, args);
                // onNewIntent does not call setIntent, so this is still the launching intent. Its
                // SEARCH_RES_ID reopens the detail on every resume.
                openSearchResult(getIntent());
                return;
            }
            g_2.b("applicationViewModel");
            throw null;
        }
        g_2.b("applicationViewModel");
        throw null;
    }

    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop. The two must stay paired, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public void onStop() {
        super.onStop();
        unregisterReceiver(this.connectivityReceiver);
    }

    /**
     * A missing extra defaults to -1. Like any negative id it does nothing, while 0 and above open
     * the detail screen. A null intent is ignored.
     */
    public final void openSearchResult(Intent intent) {
        if (intent != null) {
            Object searchResultId = Long.valueOf(intent.getLongExtra("SEARCH_RES_ID", (long) -1));
            if (!(((Long) searchResultId).longValue() >= 0)) {
                searchResultId = null;
            }
            Long recipeId = (Long) searchResultId;
            if (recipeId != null) {
                long longValue = recipeId.longValue();
                // Pop the current destination before opening the detail screen
                e_2 navController = b.a.a.b.a_2.a(this, R.id.navigation);
                if (!navController.h.isEmpty() && navController.a(navController.b().d, true)) {
                    navController.a();
                }
                e_2 detailNavController = b.a.a.b.a_2.a(this, R.id.navigation);
                DetailFragmentArgs detailFragmentArgs = new DetailFragmentArgs(null);
                detailFragmentArgs.recipeId = longValue;
                detailFragmentArgs.adaptedPosition = -1L;
                detailNavController.a(R.id.detailFragment, detailFragmentArgs.toBundle(), null, null);
            }
        }
    }

    /**
     * Each broadcast sets showAds to the current connectivity, and only a connected state
     * refreshes the cache status. It receives only between onStart and onStop.
     */
    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isConnected;
            RecipeListViewModel recipeListViewModel;
            if (context == null) {
                g_2.a("context");
                throw null;
            } else if (intent == null) {
                g_2.a("intent");
                throw null;
            } else if (a.f.c.j.c_2.b(MainActivity.this)) {
                recipeListViewModel = MainActivity.this.getApplicationViewModel();
                isConnected = true;
            } else {
                recipeListViewModel = MainActivity.this.getApplicationViewModel();
                isConnected = false;
            }
            recipeListViewModel.showAds = isConnected;
            if (isConnected) {
                recipeListViewModel.updateCacheStatus();
            }
        }
    }

    /**
     * Each id is looked up once and its result kept. A null result is stored as well, so a missing
     * view is searched for again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
