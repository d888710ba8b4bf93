/*
 * Tests the information page of SettingActivity. The first test starts with a female user, edits
 * height and weight through the row pickers, flips gender, then resets singletons so a fresh
 * UserManager must read the values back from storage; it ends by tapping the title bar's back
 * view, which must finish the activity. The second test recreates the activity and expects only
 * one fragment in the frame container.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.information;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duma.ld.mylibrary.SwitchView;
import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.settings.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;
import static testsupport.ViewFinder.beside;
import static testsupport.ViewFinder.pick;
import static testsupport.ViewFinder.withText;

@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {

    /** Taps the row, picks whole.0 and returns the picker's title. */
    private static String pickOnRow(View root, String label, int whole) {
        ((View) withText(root, label).getParent()).performClick();
        // pick(whole, 0) enters whole.0 and returns the picker popup, whose title shows which
        // picker opened.
        return ((TextView) pick(whole, 0).getContentView().findViewById(R.id.title_picker)).getText().toString();
    }

    @Test
    public void heightWeightAndGenderAreShownAndSavedAndBackCloses() throws Exception {
        resetSingletons();
        Application app = RuntimeEnvironment.getApplication();
        // Starting as female leaves the switch unchecked, so the later click must store male
        // (true).
        UserManager.getInstance(app).setUserGender(false);
        Intent intent = new Intent(app, SettingActivity.class).putExtras(SettingActivity.getLunchBundle(SettingActivity.TYPE_INFORMATION));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        SwitchView gender = activity.findViewById(R.id.switch_gender);
        assertFalse(gender.isChecked());

        assertEquals("Height", pickOnRow(root, activity.getString(R.string.information_height), 168));
        assertEquals("Weight", pickOnRow(root, activity.getString(R.string.information_weight), 59));
        assertEquals("168.0", beside(root, activity.getString(R.string.information_height)));
        assertEquals("59.0", beside(root, activity.getString(R.string.information_weight)));
        gender.performClick();

        // After the reset, the expected values come only from what was saved, not from the old
        // instance's memory.
        resetSingletons();
        UserManager restarted = UserManager.getInstance(app);
        assertEquals(168f, restarted.getUserHeight(), 0.001f);
        assertEquals(59f, restarted.getUserWeight(), 0.001f);
        assertTrue(restarted.getUserGender());

        // The back view is taken to be the first child of the bar that holds the "My Information"
        // title.
        ViewGroup titleBar = (ViewGroup) withText(root, "My Information").getParent();
        titleBar.getChildAt(0).performClick();
        // Idled so that the click's work has run before finishing is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenHoldsOneFragment() throws Exception {
        resetSingletons();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SettingActivity.class).putExtras(SettingActivity.getLunchBundle(SettingActivity.TYPE_INFORMATION));
        // After recreate, a screen that added its fragment on every creation would hold two
        // fragments in frame_fragment.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().recreate().get();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.frame_fragment).count());
    }
}
