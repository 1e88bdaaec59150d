package app;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.testing.AppTest;
import com.galdatro.ui.home.HomeActivityEnv;
import com.galdatro.ui.splash.SplashScreenActivity;
import com.tunisian_groupe.tunisianrecipe.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SmokeTest extends AppTest {
    @Test public void start() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivityEnv.class.getName(), next.getComponent().getClassName());
        HomeActivityEnv home = Robolectric.buildActivity(HomeActivityEnv.class, next).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
    }
}
