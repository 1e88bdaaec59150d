/*
 * Drives the app from launch to a filled home list and prints what it sees instead of asserting
 * anything. The splash activity is built first, and the main looper is idled so its hand-off can
 * run. The intent the splash started is then replayed into a visible HomeActivityEnv. The run
 * waits until the first row has a title and prints each bound row's title.
 */
package app;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.AppTest;

import com.galdatro.ui.home.HomeActivityEnv;
import com.galdatro.ui.splash.SplashScreenActivity;
import com.tunisian_groupe.tunisianrecipe.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): the app in its host, Robolectric, against the recipe
 * server stand-in. Splash, then home, then what the home list shows.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Without two seconds of idle looper time the splash's queued work may not have run, and
        // getNextStartedActivity would return null, failing the next line.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started " + next.getComponent().getClassName());
        HomeActivityEnv home = Robolectric.buildActivity(HomeActivityEnv.class, next).setup().visible().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // A child count above zero is not enough on its own, because a row can exist before its
        // title is bound, so the first title must also have text.
        waitFor(() -> list.getChildCount() > 0 && ((TextView) list.getChildAt(0).findViewById(R.id.home_element_title)).length() > 0);
        System.out.println("Home list:");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.home_element_title)).getText());
        }
    }
}
