/*
 * Exercises HomeActivityEnv end to end under Robolectric. It covers the splash hand-off, loading
 * the recipe list from the server or the Room cache depending on connectivity, the consent form
 * and ad rhythm, the rate dialog on back, and cache freshness. Connectivity is switched by setting
 * the shadow ConnectivityManager's active NetworkInfo to null and back to the value saved at the
 * start of the test. The server is made unreachable by pointing the recipe.server.url property at
 * a port that was bound and released. Results are awaited through waitFor, whose result is
 * asserted true.
 */
package app.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.consent.AdRequestHelper;
import app.consent.GoogleConsentManager;
import app.data.provider.RecipeDatabaseProvider;
import app.recipe.state.CacheState;
import app.recipe.state.Resource;
import app.recipe.state.Status;
import app.recipe.ui.RecipeListViewModel;
import app.testing.AppTest;
import com.galdatro.ui.home.HomeActivityEnv;
import com.galdatro.ui.splash.SplashScreenActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.tunisian_groupe.tunisianrecipe.R;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every activity built in these tests reads this service, so its shadow decides whether they
     * see a connection.
     */
    private final ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test public void splashOpensHome() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivityEnv.class.getName(), next.getComponent().getClassName());
        // The splash must finish once it starts home, so back cannot return to it.
        assertTrue(splash.isFinishing());
        HomeActivityEnv home = Robolectric.buildActivity(HomeActivityEnv.class, next).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Each test here expects the server to supply five recipes.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
    }

    @Test public void offlineShowsNoDataFirstOnlineLaunchFetchesCachesAndShows() throws Exception {
        // The live info is kept so it can be restored later, and a null active network makes the
        // app see no connection.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        TextView info = Robolectric.buildActivity(HomeActivityEnv.class).setup().get().findViewById(R.id.info);
        // Offline with nothing cached, the info view must show the no_data text.
        assertTrue(waitFor(() -> app.getString(R.string.no_data).contentEquals(info.getText())));
        shadowOf(network).setActiveNetworkInfo(online);
        // A second activity, built after the network is restored, loads the list, and the count
        // query below shows it was also written to RecipeCache.
        RecyclerView list = Robolectric.buildActivity(HomeActivityEnv.class).setup().get().findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
        try (Cursor rows = RecipeDatabaseProvider.provideDatabase(app).getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM RecipeCache")) {
            assertTrue(rows.moveToFirst());
            assertEquals(5, rows.getInt(0));
        }
    }

    @Test public void consentOnStartInterstitialEveryFourthReturnBannersHiddenWhenPremium() throws Exception {
        // The EEA debug geography makes the consent form required, and home opens it on start.
        ConsentInformation.getInstance(app).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        ActivityController<HomeActivityEnv> controller = Robolectric.buildActivity(HomeActivityEnv.class).setup();
        HomeActivityEnv home = controller.get();
        GoogleConsentManager consent = (GoogleConsentManager) home.consentManager;
        assertTrue(waitFor(() -> consent.consentForm.isShowing()));
        // closeForTest is called with NON_PERSONALIZED and false, and the manager must then report
        // NON_PERSONALIZED.
        consent.consentForm.closeForTest(ConsentStatus.NON_PERSONALIZED, false);
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
        // The interstitial is awaited only after this pause and resume, so the wait below depends
        // on it.
        controller.pause().resume();
        AdRequestHelper ads = (AdRequestHelper) home.adManager;
        assertTrue(waitFor(() -> ads.interstitialAd != null));
        // Each visit opens the first recipe's detail and goes back. The banner must be visible on
        // visits 1 to 3 and gone on visit 4, once premium is set. isLoading must be true only
        // after visit 3.
        for (int visit = 1; visit <= 4; visit++) {
            if (visit == 4) {
                // Writing the current time under SHPCHDPREM in SHPP starts a premium window, which
                // the resume below makes the view model pick up.
                app.getSharedPreferences("SHPP", 0).edit().putLong("SHPCHDPREM", System.currentTimeMillis()).commit();
                controller.pause().resume();
                assertTrue(waitFor(() -> home.getApplicationViewModel().isPremiumLiveData.getValue()));
            }
            RecyclerView list = home.findViewById(R.id.recycler_view);
            // The click must wait for the image's transition name, because the detail's image is
            // matched against it, as ScreensTest.open checks.
            assertTrue(waitFor(() -> list.getChildCount() > 0 && ViewCompat.getTransitionName(list.getChildAt(0).findViewById(R.id.image)) != null));
            list.getChildAt(0).performClick();
            assertTrue(waitFor(() -> home.findViewById(R.id.adView) != null));
            assertEquals(visit == 4 ? View.GONE : View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
            home.onBackPressed();
            // One second of idle time lets the back navigation and any ad request run before
            // isLoading is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(visit == 3, ads.interstitialAd.isLoading());
        }
    }

    @Test public void backFromListAsksToRateUntilRatedNow() throws Exception {
        HomeActivityEnv home = Robolectric.buildActivity(HomeActivityEnv.class).setup().get();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work before the started intent is read.
        ShadowLooper.idleMainLooper();
        // The positive button leads to an ACTION_VIEW intent and also finishes home.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertTrue(home.isFinishing());
        HomeActivityEnv again = Robolectric.buildActivity(HomeActivityEnv.class).setup().get();
        again.onBackPressed();
        // Once the user has rated, back no longer builds a dialog, so the latest dialog is still
        // the first one and the activity simply finishes.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test public void comingBackOnlineLoadsTheList() throws Exception {
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        RecyclerView list = Robolectric.buildActivity(HomeActivityEnv.class).setup().get().findViewById(R.id.recycler_view);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no connection nothing is loaded, so the adapter stays empty.
        assertEquals(0, list.getAdapter().getItemCount());
        shadowOf(network).setActiveNetworkInfo(online);
        // Restoring the network alone is not enough; the list loads only after this
        // CONNECTIVITY_ACTION broadcast is sent.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
    }

    @Test public void staleCacheRefreshesLaterLaunchesReadRoomOnlineCachedLoadsNothing() throws Exception {
        RecyclerView first = Robolectric.buildActivity(HomeActivityEnv.class).setup().get().findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> first.getAdapter().getItemCount() == 5));
        SharedPreferences update = app.getSharedPreferences("Update", 0);
        // Zeroing Update_Key marks the cache stale, so the next launch must refresh and store a
        // positive stamp.
        update.edit().putLong("Update_Key", 0).commit();
        Robolectric.buildActivity(HomeActivityEnv.class).setup();
        assertTrue(waitFor(() -> update.getLong("Update_Key", 0) > 0));
        String serverUrl = System.getProperty("recipe.server.url");
        // Binding port 0 picks a free port, and closing the socket when the try ends leaves
        // nothing listening, so requests to this URL fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("recipe.server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        HomeActivityEnv later = Robolectric.buildActivity(HomeActivityEnv.class).setup().get();
        RecyclerView list = later.findViewById(R.id.recycler_view);
        // With the server unreachable, five rows still appear, so they come from Room.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
        RecipeListViewModel model = later.getApplicationViewModel();
        Object shown = model.recipeListLiveData.getValue();
        // While the stamp is fresh, updateCacheStatus reports ONLINE_CACHED and leaves
        // recipeListLiveData holding the very same object, so nothing was reloaded.
        model.updateCacheStatus();
        ShadowLooper.idleMainLooper();
        assertEquals(CacheState.ONLINE_CACHED, model.cacheStatusLiveData.getValue());
        assertSame(shown, model.recipeListLiveData.getValue());
        // Making the cache stale again forces loadRecipes to the closed port. The result is ERROR,
        // but it keeps the previous data list.
        update.edit().putLong("Update_Key", 0).commit();
        model.loadRecipes();
        assertTrue(waitFor(() -> model.recipeListLiveData.getValue().status == Status.ERROR));
        assertSame(((Resource) shown).data, model.recipeListLiveData.getValue().data);
        shadowOf(network).setActiveNetworkInfo(null);
        // Offline, a fresh activity still shows the five cached rows.
        RecyclerView offline = Robolectric.buildActivity(HomeActivityEnv.class).setup().get().findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> offline.getAdapter().getItemCount() == 5));
        System.setProperty("recipe.server.url", serverUrl);
    }
}
