/*
 * Walks through the menu tab of HomeActivityEnv in one sequence. The consent form is forced by the
 * EEA debug geography and closed, the bottom bar switches to the menu, and the info, policy,
 * change-consent and premium entries are tried in turn. The premium path survives an activity
 * recreation, accepts the dialog and grants a reward through the rewarded-video test hook.
 * isPremiumLiveData must then turn true, and fall back to false once the stored reward time is 23
 * hours old.
 */
package app.menu;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import app.consent.GoogleConsentManager;
import app.testing.AppTest;
import com.galdatro.ui.home.HomeActivityEnv;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tunisian_groupe.tunisianrecipe.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppTest {
    @Test public void menu() throws Exception {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        ActivityController<HomeActivityEnv> controller = Robolectric.buildActivity(HomeActivityEnv.class).setup();
        HomeActivityEnv home = controller.get();
        // Idling lets the form open before it is closed.
        ShadowLooper.idleMainLooper();
        ConsentForm form = ((GoogleConsentManager) home.consentManager).consentForm;
        form.closeForTest(ConsentStatus.PERSONALIZED, false);
        ((BottomNavigationView) home.findViewById(R.id.bottom_bar)).setSelectedItemId(R.id.menuFragment);
        ShadowLooper.idleMainLooper();

        home.findViewById(R.id.info).performClick();
        ShadowLooper.idleMainLooper();
        // The info entry shows a dialog whose standard message view holds the info_dialog text.
        assertEquals(home.getString(R.string.info_dialog), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        home.findViewById(R.id.policy).performClick();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Policy starts an ACTION_VIEW intent whose data is the menu_policy_url string.
        assertEquals(home.getString(R.string.menu_policy_url), policy.getDataString());
        home.findViewById(R.id.change_consent).performClick();
        // Change consent reopens the same form object that was closed above.
        assertTrue(form.isShowing());

        home.findViewById(R.id.premium).performClick();
        ShadowLooper.idleMainLooper();
        // a rotation re-creates the dialog, which still answers the menu
        controller.recreate();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The expected response to accepting is a toast with the wait text.
        assertEquals(home.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
        // The test hook hands a reward of type premium and amount 1 to the rewarded-video
        // instance's listener.
        MobileAds.getRewardedVideoAdInstance(home).grantRewardForTest(new RewardItem() {
            public String getType() { return "premium"; }
            public int getAmount() { return 1; }
        });
        LiveData<Boolean> premium = home.getApplicationViewModel().isPremiumLiveData;
        assertTrue(waitFor(() -> Boolean.TRUE.equals(premium.getValue())));
        // 23 hours later: the stored reward time moves back 23 h
        SharedPreferences prefs = home.getSharedPreferences("SHPP", 0);
        // Worked example: a reward stored at time T becomes T minus 82,800,000 ms, so its age is
        // at least the 23-hour limit that DataRulesTest checks.
        prefs.edit().putLong("SHPCHDPREM", prefs.getLong("SHPCHDPREM", 0) - 23 * 3_600_000L).commit();
        // Premium is expected to be re-checked by this pause and resume.
        controller.pause().resume();
        assertTrue(waitFor(() -> Boolean.FALSE.equals(premium.getValue())));
    }
}
