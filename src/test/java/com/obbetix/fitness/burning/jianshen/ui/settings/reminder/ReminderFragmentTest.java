/*
 * Tests the reminder page of SettingActivity. setUp stores one open reminder shown as 07:05 before
 * the activity is built, so the list starts with one row. One test adds 21:04 through the
 * TimePickerDialog and checks the list, the AlarmService start and the stored array; the other
 * checks the row's switch and a delete that asks first. storedAfterRestart resets singletons so
 * that reads come from storage.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.reminder;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obbetix.fitness.burning.jianshen.ui.settings.SettingActivity;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;
import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.services.AlarmService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import testsupport.ViewFinder;
import unnamed.UserManager;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;

@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private View root;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        // Hour 7 and minute 5 are what the row shows as 07:05.
        UserManager.getInstance(app).addReminder(new RemindEntity(true, 1000L, 7, 5, ""));
        Intent intent = new Intent(app, SettingActivity.class).putExtras(SettingActivity.getLunchBundle(SettingActivity.TYPE_REMINDER));
        root = Robolectric.buildActivity(SettingActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * Idles first so that list updates queued on the main looper have run before all TextViews are
     * searched.
     */
    private boolean shown(String text) {
        shadowOf(app.getMainLooper()).idle();
        return ViewFinder.all(root, TextView.class).stream().anyMatch(v -> text.contentEquals(v.getText()));
    }

    /** Taps a part of the list row showing the time: 1 its switch, 2 its delete. */
    private void tapRow(String time, int part) {
        ((ViewGroup) ViewFinder.withText(root, time).getParent()).getChildAt(part).performClick();
    }

    private static RemindEntity[] storedAfterRestart() throws Exception {
        resetSingletons();
        return UserManager.getInstance(RuntimeEnvironment.getApplication()).getReminderData();
    }

    @Test
    public void addedReminderIsListedStoredAndScheduled() throws Exception {
        // && short-circuits: 07:05 is only searched for once Remind has been found.
        assertTrue(shown("Remind") && shown("07:05"));
        ViewFinder.withText(root, "Add reminder").performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 4);
        picker.getButton(BUTTON_POSITIVE).performClick();
        assertTrue(shown("21:04"));

        Calendar today = Calendar.getInstance();
        // Expected trigger: today at 21:04:00.000 local time, even when that time has already
        // passed today.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 21, 4, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Takes the AlarmService start made by adding the reminder; the intent is removed from the
        // queue once read.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());
        RemindEntity added = service.getParcelableExtra("add_reminder");
        assertEquals(today.getTimeInMillis(), added.getTime());
        RemindEntity[] stored = storedAfterRestart();
        assertEquals(2, stored.length);
        // The new reminder is appended after the one from setUp and must equal the sent entity.
        assertEquals(added, stored[1]);
    }

    @Test
    public void switchIsStoredAndDeleteAsksFirstThenRemovesFromListAndStore() throws Exception {
        tapRow("07:05", 1);
        // The open reminder must be stored as off after a single tap.
        assertFalse(storedAfterRestart()[0].isOpen());
        tapRow("07:05", 2);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this reminder?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Negative keeps the reminder listed.
        ask.getButton(BUTTON_NEGATIVE).performClick();
        assertTrue(shown("07:05"));
        tapRow("07:05", 2);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // A cancelled dialog must not be reused: the next tap has to create a new one.
        again.cancel();
        shadowOf(app.getMainLooper()).idle();
        tapRow("07:05", 2);
        assertTrue(ShadowDialog.getLatestDialog() != again);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
        assertFalse(shown("07:05"));
        // Confirming removes the row and leaves storage empty.
        assertEquals(0, storedAfterRestart().length);
    }
}
