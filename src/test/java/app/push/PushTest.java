/*
 * Feeds Firebase messages into MessagingService and checks the notifications and cache effects.
 * After home has loaded five recipes, a RECIPE message with RECIPE_ID 3 must post notification
 * 1001 titled notification_view_recipe with the recipe's name. That notification's content intent
 * opens home with SEARCH_RES_ID 3. A REFRESH message after rows are deleted must refill the cache
 * and post notification_new_recipes, and a second REFRESH with nothing new posts nothing.
 * Completion of a refresh is detected from an onComplete log entry under tag MessageSubscriber.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.testing.AppTest;
import com.galdatro.cache.db.RecipeDatabase;
import com.galdatro.ui.fcm.MessagingService;
import com.galdatro.ui.home.HomeActivityEnv;
import com.google.firebase.messaging.RemoteMessage;
import com.tunisian_groupe.tunisianrecipe.R;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {
    @Test public void push() throws Exception {
        HomeActivityEnv home = Robolectric.buildActivity(HomeActivityEnv.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Waiting for the five rows makes sure the cache is filled and RecipeDatabase.instance is
        // set before the service and the delete below use them.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        // FCM delivers messages off the main thread
        ExecutorService fcm = Executors.newSingleThreadExecutor();

        // get() blocks until onMessageReceived has returned on the executor thread, and an
        // exception thrown there is rethrown here, wrapped.
        fcm.submit(() -> service.onMessageReceived(new RemoteMessage(Map.of("TASK", "RECIPE", "RECIPE_ID", "3")))).get();
        assertTrue(waitFor(() -> notifications.size() == 1));
        Notification recipe = notifications.getNotification(1001);
        assertEquals(home.getString(R.string.notification_view_recipe), String.valueOf(recipe.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Ojja with merguez", String.valueOf(recipe.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent open = shadowOf(recipe.contentIntent).getSavedIntent();
        assertEquals(HomeActivityEnv.class.getName(), open.getComponent().getClassName());
        // The id is sent as the string "3" but must arrive as a long extra.
        assertEquals(3L, open.getLongExtra("SEARCH_RES_ID", -1));

        manager.cancelAll();
        SupportSQLiteDatabase db = RecipeDatabase.instance.getOpenHelper().getWritableDatabase();
        // Removing every row with an id above 2 leaves the cache short of recipes the server still
        // has, which the refresh must restore to a count of five.
        db.execSQL("DELETE FROM RecipeCache WHERE id > 2");
        Callable<Boolean> refreshed = () -> ShadowLog.getLogsForTag("MessageSubscriber").stream().anyMatch(log -> "onComplete".equals(log.msg));
        fcm.submit(() -> service.onMessageReceived(new RemoteMessage(Map.of("TASK", "REFRESH")))).get();
        assertTrue(waitFor(refreshed));
        // The refresh reuses notification id 1001, now with the new-recipes title.
        assertEquals(home.getString(R.string.notification_new_recipes), String.valueOf(notifications.getNotification(1001).extras.getCharSequence(Notification.EXTRA_TITLE)));
        try (Cursor cached = db.query("SELECT COUNT(*) FROM RecipeCache")) {
            assertTrue(cached.moveToFirst());
            assertEquals(5, cached.getInt(0));
        }

        manager.cancelAll();
        // Clearing the log resets the refreshed condition, which would otherwise still be true
        // from the first refresh.
        ShadowLog.clear();
        fcm.submit(() -> service.onMessageReceived(new RemoteMessage(Map.of("TASK", "REFRESH")))).get();
        assertTrue(waitFor(refreshed));
        // With the cache already complete, the second refresh posts nothing.
        assertEquals(0, notifications.size());
        fcm.shutdown();
    }
}
