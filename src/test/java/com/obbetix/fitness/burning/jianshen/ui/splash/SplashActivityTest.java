/*
 * Tests the splash screen against a LeanCloudServer on port 3000 that serves the remote switch
 * object. With isshow 1, or with isshow 2 inside its time window, the screen opens the switch URL
 * in an ACTION_VIEW intent. Otherwise it shows a privacy dialog, and the tests check its links,
 * decline and agree buttons. Singletons are reset before each test, and each wait goes through
 * idleUntil because the switch answer may arrive from another thread.
 */
package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.application.FitnessApplication;
import com.obbetix.fitness.burning.jianshen.ui.dialog.PrivacyActivity;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.leancloud.LeanCloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.idleUntil;
import static testsupport.AppTestSupport.resetSingletons;
import static testsupport.AppTestSupport.serveSwitch;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private LeanCloudServer server;

    @Before
    public void setUp() throws Exception {
        // Drops the singletons so that data one test stored cannot change what the next one sees.
        resetSingletons();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * With null no server runs and the request fails. Otherwise the JSON becomes the served switch
     * object's fields before setup creates, starts and resumes the activity.
     */
    private SplashActivity start(String switchFields) throws Exception {
        if (switchFields != null) {
            server = serveSwitch(switchFields);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static Dialog awaitPrivacyDialog() throws InterruptedException {
        // The dialog appears only after the switch answer is handled; idleUntil fails the test
        // after 100 rounds of 50 ms.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Builds an HH:mm-HH:mm range around now: at 14:30, window(-60, 60) gives 13:30-15:30 and
     * window(60, 120) gives 15:30-16:30; at 23:30 the first one wraps to 22:30-00:30.
     */
    private static String window(int fromMinutes, int toMinutes) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MINUTE, fromMinutes);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.MINUTE, toMinutes);
        return format.format(from.getTime()) + "-" + format.format(to.getTime());
    }

    @Test
    public void startsWithVideoAndCoverAndShowsPrivacyDialogWhenSwitchIsOff() throws Exception {
        SplashActivity activity = start("{\"isshow\":0,\"url\":\"http://127.0.0.1:3000/x\"}");
        assertNotNull(FitnessApplication.instance);
        assertNotNull(activity.findViewById(R.id.video_view));
        assertNotNull(activity.findViewById(R.id.cover_image));
        assertNotNull(awaitPrivacyDialog().findViewById(R.id.tv_agree));
        // A null next intent means nothing was started, so the URL is not opened while isshow is
        // 0.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void switchOnOpensTheUrl() throws Exception {
        SplashActivity activity = start("{\"isshow\":1,\"url\":\"http://127.0.0.1:3000/page\"}");
        // peekNextStartedActivity leaves the intent queued for the getNextStartedActivity call
        // below.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:3000/page", intent.getDataString());
    }

    @Test
    public void timedSwitchOpensTheUrlOnlyInsideItsWindow() throws Exception {
        SplashActivity inside = start("{\"isshow\":2,\"url\":\"http://127.0.0.1:3000/in\",\"time\":\"" + window(-60, 60) + "\"}");
        idleUntil(() -> shadowOf(inside).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1:3000/in", shadowOf(inside).getNextStartedActivity().getDataString());
        // The next start binds a new server to port 3000, so this one must stop first; tearDown
        // then stops only the second one.
        server.stop();

        SplashActivity outside = start("{\"isshow\":2,\"url\":\"http://127.0.0.1:3000/out\",\"time\":\"" + window(60, 120) + "\"}");
        awaitPrivacyDialog();
        assertNull(shadowOf(outside).getNextStartedActivity());
    }

    @Test
    public void serverDownShowsPrivacyDialog() throws Exception {
        SplashActivity activity = start(null);
        awaitPrivacyDialog();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyLinksOpenTheirPages() throws Exception {
        SplashActivity activity = start("{\"isshow\":0}");
        Dialog dialog = awaitPrivacyDialog();
        // Each getNextStartedActivity call removes one started intent, so the second check sees
        // the intent from the second click.
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        Intent treaty = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), treaty.getComponent().getClassName());
        assertEquals("file:///android_asset/privacytreaty.html", treaty.getStringExtra("url"));
        dialog.findViewById(R.id.tv_privacy_policy3).performClick();
        assertEquals("file:///android_asset/privacyuser.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void declineToastsAndCloses() throws Exception {
        SplashActivity activity = start("{\"isshow\":0}");
        awaitPrivacyDialog().findViewById(R.id.tv_no_used).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeOpensTheProfileOnFirstRunAndHomeLater() throws Exception {
        SplashActivity first = start("{\"isshow\":0}");
        View agree = awaitPrivacyDialog().findViewById(R.id.tv_agree);
        agree.performClick();
        assertEquals(InfoEditActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // There is no reset and no new server here: the first server still answers and the state
        // left by the first run stays, so the target becomes HomeActivity rather than
        // InfoEditActivity.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // ShadowDialog keeps every dialog shown in the test, so a count of two means the new
        // activity's dialog is up and getLatestDialog returns it.
        idleUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
