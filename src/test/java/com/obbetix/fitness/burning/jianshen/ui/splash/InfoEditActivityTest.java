/*
 * Tests the first-run profile screen, a pager of height, weight and gender pages. Each next button
 * refuses to advance with a toast until its value has been picked. The last one must start
 * HomeActivity and finish, after which a fresh UserManager has to read back the height, the
 * weight, the gender and one weight history entry. A synthetic swipe must not move the pager.
 */
package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;
import static testsupport.ViewFinder.pick;

@RunWith(RobolectricTestRunner.class)
public class InfoEditActivityTest {

    private InfoEditActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        activity = Robolectric.buildActivity(InfoEditActivity.class).setup().get();
        pager = activity.findViewById(R.id.view_pager_info_edit);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileIsEnteredPageByPageSavedAndReadBackAfterRestart() throws Exception {
        // Next without a height must show the toast and keep page 0.
        activity.findViewById(R.id.btn_next_height).performClick();
        assertEquals("Please enter your height", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.rela_height).performClick();
        // pick(175, 5) enters 175.5, and the picker must close afterwards.
        assertFalse(pick(175, 5).isShowing());
        assertEquals("175.5", text(R.id.tv_height));
        activity.findViewById(R.id.btn_next_height).performClick();
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.btn_next_weight).performClick();
        assertEquals("Please enter your weight", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pager.getCurrentItem());
        // The weight picker is opened from the image on this page rather than from a row.
        activity.findViewById(R.id.img_weight).performClick();
        pick(62, 0);
        assertEquals("62.0", text(R.id.tv_weight));
        activity.findViewById(R.id.btn_next_weight).performClick();
        assertEquals(2, pager.getCurrentItem());

        activity.findViewById(R.id.cb_gender).performClick(); // checked (male) at first: now female
        activity.findViewById(R.id.btn_next_gender).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Resetting singletons makes the checks read what was saved, as after a restart.
        resetSingletons();
        UserManager restarted = UserManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(175.5f, restarted.getUser().mHeight.get(), 0.001f);
        assertEquals(62f, restarted.getUser().mWeight.get(), 0.001f);
        assertFalse(restarted.getUser().mGender.get());
        // Finishing the profile records exactly one weight history entry.
        assertEquals(1, restarted.getUserWeightForHistory().size());
    }

    @Test
    public void swipingDoesNotChangeThePage() {
        long t = SystemClock.uptimeMillis();
        int w = pager.getWidth(), y = pager.getHeight() / 2;
        // A leftward drag: down 10 px from the right edge, then ten moves each w/12 further left
        // over 100 ms, covering 10/12 of the width, and up at x = 10. A pager that allowed swiping
        // would land on page 1.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w - 10 - i * w / 12, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(0, pager.getCurrentItem());
    }
}
