/*
 * Shared fixture for Robolectric tests: once per class it starts an HTTP server on the data folder
 * and puts its base URL in the recipe.server.url property, which FirebaseImageLoader's fetcher
 * reads; before each test it resets app statics; waitFor polls for work done across the main
 * looper and background threads.
 */
package app.testing;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;
import com.galdatro.cache.db.RecipeDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import recipeserver.RecipeServer;

/** Base of the job tests: the recipe server stand-in on loopback with the shipped data set, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RecipeServer.start(0, new File("stubs/recipeserver/data"));
        // The port is read back from the running server, so the property names the port actually
        // bound; the trailing slash matters because the fetcher appends "storage" and a path, so a
        // reference path /a.jpg is fetched from <url>storage/a.jpg.
        System.setProperty("recipe.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** A fresh database and Glide for each test (the app keeps both in statics), and the system's sticky connectivity broadcast, which Robolectric does not send by itself. */
    @Before
    public void announceNetwork() {
        RecipeDatabase.instance = null;
        Glide.tearDown();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Runs the main looper (and lets the io threads work) until the condition holds; false after 10 s. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            // Idling advances the looper's clock rather than real time, so the sleep below is what
            // gives background threads time to run; a null answer from the condition counts as
            // false.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
