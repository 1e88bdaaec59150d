package app;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.galdatro.ui.home.HomeActivityEnv;
import com.galdatro.ui.splash.SplashScreenActivity;
import com.sun.net.httpserver.HttpServer;
import com.tunisian_groupe.tunisianrecipe.R;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    static HttpServer server;
    @BeforeClass public static void up() throws Exception {
        server = recipeserver.RecipeServer.start(0, new File("stubs/recipeserver/data"));
        System.setProperty("recipe.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
    @AfterClass public static void down() { server.stop(0); }

    @Test public void start() throws Exception {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivityEnv.class.getName(), next.getComponent().getClassName());
        HomeActivityEnv home = Robolectric.buildActivity(HomeActivityEnv.class, next).setup().get();
        home.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            list = home.findViewById(R.id.recycler_view);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) break;
        }
        System.out.println("items: " + (list == null ? null : list.getAdapter().getItemCount()));
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
