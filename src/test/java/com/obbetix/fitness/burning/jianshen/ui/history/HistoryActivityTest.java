/*
 * Robolectric tests of the history screen: sessions are saved through UserManager on chosen days
 * of the previous month, the activity is built, and then its month calendar, its session list and
 * its title bar are checked. The helper day() builds times relative to the first of the current
 * month, and title() formats the month heading the screen is expected to show. assertMonth idles
 * the main looper, finds that heading and draws the SimpleMonthView onto a Canvas subclass that
 * counts stroked circles, which are the day marks. Each test saves its data before open(), so the
 * activity reads that data when it is created.
 */
package com.obbetix.fitness.burning.jianshen.ui.history;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivity;
import com.obbetix.fitness.burning.jianshen.ui.history.calendar.SimpleMonthView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;
import static testsupport.ViewFinder.all;
import static testsupport.ViewFinder.withText;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Set in setUp after the reset, and used by save() to write sessions before the activity is
     * opened.
     */
    private UserManager userManager;

    @Before
    public void setUp() throws Exception {
        // Runs before getInstance, so the UserManager fetched on the next line is taken after the
        // reset.
        resetSingletons();
        userManager = UserManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A time on the given day of the month that is monthsBack before the current one. */
    private static Calendar day(int monthsBack, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 before stepping back keeps the month step independent of today's day of
        // the month; the wanted day is set only afterwards. For example, on the 31st with
        // monthsBack 1 the calendar goes to the 1st, back one month, then to the given day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -monthsBack);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Minutes, seconds and milliseconds keep the current time's values; only the hour is
        // fixed.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar;
    }

    private static String title(int monthsBack) {
        Calendar month = day(monthsBack, 1, 0);
        // Calendar months count from 0, hence the +1, so month index 2 is shown as "03" after the
        // year and a slash.
        return String.format(Locale.US, "%d/%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
    }

    private void save(FitnessEnum type, int index, int dayOfLastMonth, int hour) {
        ExerciseEntity exercise = userManager.getExerciseEntityForEnumType(type);
        // The session lasts 65_000 ms, which is 1 min 5 s, the "01:05" the first test expects in
        // each row. The time is the given day and hour of the month before this one.
        userManager.saveExerciseEntity(exercise, index, userManager.getActionModelEntityForId(
                exercise.getActionModelIdList().get(index)), day(1, dayOfLastMonth, hour).getTimeInMillis(), 65_000L);
    }

    private static HistoryActivity open() {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views and adapters exist on return.
        return Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    /** The title shows once the month is on show; marks are the rings drawn on unselected marked days. */
    private static void assertMonth(HistoryActivity activity, int monthsBack, int marks) {
        // Lets posted work on the main looper, such as a month change, run before the title and
        // the marks are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The result is not used; the lookup of the expected "year/month" heading is the check
        // here.
        withText(activity.getWindow().getDecorView(), title(monthsBack));
        // A one-element array, so the anonymous Canvas can change the count of a local that must
        // be effectively final.
        int[] rings = {0};
        all(activity.getWindow().getDecorView(), SimpleMonthView.class).get(0).draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // Only circles drawn with STROKE style count as marks; filled circles are ignored.
                rings[0] += paint.getStyle() == Paint.Style.STROKE ? 1 : 0;
            }
        });
        assertEquals(marks, rings[0]);
    }

    private static RecyclerView list(HistoryActivity activity) {
        // The first RecyclerView in the window, taken to be the session list.
        return all(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
    }

    /** Three sessions on two days of last month: two marks (the calendar scheme), three rows. */
    @Test
    public void calendarMarksSessionDaysPagesMonthsAndListsSessions() {
        // Sessions on days 10, 12 and 12 of last month: two distinct days give two rings, three
        // sessions give three rows.
        save(FitnessEnum.ABS_TRAINING, 0, 10, 9);
        save(FitnessEnum.ABS_TRAINING, 1, 12, 9);
        save(FitnessEnum.CHEST_TRAINING, 0, 12, 18);
        HistoryActivity activity = open();
        // The current month has no sessions, so no rings are drawn.
        assertMonth(activity, 0, 0);
        activity.findViewById(R.id.calendar_previous_mouth_btn).performClick();
        assertMonth(activity, 1, 2);
        activity.findViewById(R.id.calendar_next_mouth_btn).performClick();
        // Paging forward again shows the current month and its empty calendar.
        assertMonth(activity, 0, 0);

        // All three sessions of last month are listed even though the calendar shows the current
        // month.
        assertEquals(3, list(activity).getAdapter().getItemCount());
        View row = list(activity).getChildAt(0);
        StringBuilder texts = new StringBuilder();
        all(row, TextView.class).forEach(text -> texts.append(text.getText()).append('|'));
        // The row's texts joined by '|': the training name, the 01:05 from save(), then a calorie
        // value and an item count.
        assertTrue(texts.toString(), texts.toString().matches("(Abs|Chest) Training\\|01:05\\|[0-9.]+cal\\|[0-9]+items\\|"));
        assertTrue(all(row, ImageView.class).get(0).getDrawable() != null);

        ((CommonTitleBar) activity.findViewById(R.id.title_bar)).getLeftCustomView().performClick();
        // The custom view on the left of the title bar closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingASessionOpensItsActionList() {
        // Model index 2 of chest training, saved on day 3 of last month.
        save(FitnessEnum.CHEST_TRAINING, 2, 3, 9);
        HistoryActivity activity = open();
        ((ViewGroup) list(activity).getChildAt(0)).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActionListActivity.class.getName(), intent.getComponent().getClassName());
        // The extras are read back under the keys "exercise" and "actionList".
        assertEquals("CHEST_TRAINING", ((ExerciseEntity) intent.getSerializableExtra("exercise")).getId());
        // Model index 2 has the id "chest_3", so the ids count from 1.
        assertEquals("chest_3", ((ActionModelEntity) intent.getSerializableExtra("actionList")).getId());
    }

    @Test
    public void emptyHistoryShowsNoMarksAndNoRows() {
        // Nothing was saved, so no month shows a mark and the list has no rows.
        HistoryActivity activity = open();
        assertMonth(activity, 0, 0);
        activity.findViewById(R.id.calendar_previous_mouth_btn).performClick();
        assertMonth(activity, 1, 0);
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }
}
