/*
 * Robolectric tests of the "my" tab on the home screen: each row is tapped by its label and the
 * result is checked, whether an activity with its extras, a dialog or a toast. setUp builds
 * HomeActivity, switches to the my tab and idles the looper so the fragment's view exists before
 * any test runs. tapRow finds MyFragment, clicks the parent of the label's TextView as the row,
 * idles the looper and then takes the next started activity intent, which is null when nothing was
 * started.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.my;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.dialog.PrivacyActivity;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;
import com.obbetix.fitness.burning.jianshen.ui.settings.SettingActivity;
import com.obbetix.fitness.burning.jianshen.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ViewFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Rebuilt for each test by setUp; tapRow and the logout test read it.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.nav_view).findViewById(R.id.navigation_my).performClick();
        // Commits the tab switch so MyFragment is attached and has a view.
        shadowOf(home.getMainLooper()).idle();
    }

    /** Taps the row of the my tab with this label and returns the activity it started, if any. */
    private Intent tapRow(int label) {
        // get() throws if no MyFragment is attached, which happens when setUp did not switch tabs.
        Fragment my = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get();
        ((View) ViewFinder.withText(my.getView(), home.getString(label)).getParent()).performClick();
        shadowOf(home.getMainLooper()).idle();
        // Returns and removes the next intent recorded on the activity's shadow, so each tap sees
        // only its own intent.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void rowsOpenSettingsPagesAndMail() {
        Intent reminder = tapRow(R.string.my_reminder);
        assertEquals(SettingActivity.class.getName(), reminder.getComponent().getClassName());
        // Both settings rows open SettingActivity and tell the page apart by the "type" extra.
        assertEquals(SettingActivity.TYPE_REMINDER, reminder.getStringExtra("type"));
        assertEquals(SettingActivity.TYPE_INFORMATION, tapRow(R.string.my_information).getStringExtra("type"));
        Intent privacy = tapRow(R.string.my_privacy);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy and treaty rows open the same activity with different asset pages under
        // "url".
        assertEquals("file:///android_asset/privacyuser.html", privacy.getStringExtra("url"));
        assertEquals("file:///android_asset/privacytreaty.html", tapRow(R.string.my_treaty).getStringExtra("url"));

        Intent mail = tapRow(R.string.my_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // From here on Robolectric requires a started intent to resolve to an activity, and
        // nothing handles mailto.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no mail app
        // The feedback tap must then start nothing and must not throw.
        assertNull(tapRow(R.string.my_feedback));
    }

    @Test
    public void voiceRowShowsTheVoiceSettingsAndRowsWithoutAFeatureToast() {
        // The voice row opens a dialog in place and starts no activity.
        assertNull(tapRow(R.string.my_voice));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.switch_voice_tips));
        tapRow(R.string.my_more);
        assertEquals("This function has not been turned on, please look forward to it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutReturnsToTheSplashAndClosesHome() {
        assertEquals(SplashActivity.class.getName(), tapRow(R.string.my_logout).getComponent().getClassName());
        // Logout both starts the splash screen and finishes home.
        assertTrue(home.isFinishing());
    }
}
