/*
 * Robolectric tests of the plan tab: a ViewPager with three level pages, each holding a seven-row
 * RecyclerView of days under a header picture and a days-left count. finishDay saves a day through
 * UserManager as a session would. openPage builds a new HomeActivity, switches to the plan tab and
 * turns the pager, and page() lays the window out at 1080 by 4000 pixels so that every row has a
 * view holder. The row helpers read a card by child position: the first three children are texts
 * and the next three are the lock icon, the done icon and the start button. The tests check the
 * row states, the toast on a locked day, the intents to ActionListActivity and that saving days
 * refreshes only the matching page.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivity;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;

/**
 * Native graphics gives decoded bitmaps real pixels, which color() compares to tell the header
 * pictures apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanFragmentTest {

    /**
     * Set by openPage; page() and nextStarted() need openPage to have run first.
     */
    private HomeActivity home;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
    }

    private static UserManager users() {
        return UserManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Saves a finished day as the exercise player does at the end of a session. */
    private static void finishDay(FitnessEnum plan, int day) {
        ExerciseEntity exercise = users().getExerciseEntityForEnumType(plan);
        ActionModelEntity model = users().getActionModelEntityForId(exercise.getActionModelIdList().get(day));
        // Saved at the current time with 60 as the spent value, the same way for every finished
        // day.
        users().saveExerciseEntity(exercise, day, model, System.currentTimeMillis(), 60f);
    }

    /** Opens the plan tab through the home's bottom navigation and turns the pager to the page. */
    private View openPage(int page) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The navigation item is found directly on the activity and clicked to show the plan tab.
        home.findViewById(R.id.navigation_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pager = home.findViewById(R.id.vp_plan);
        // false switches the page without a smooth scroll, so no scroll animation is left pending.
        pager.setCurrentItem(page, false);
        return page(page);
    }

    private View page(int page) {
        View root = home.getWindow().getDecorView();
        // Runs pending work first, then a forced layout, so the rows reflect any data saved since
        // the last layout.
        shadowOf(Looper.getMainLooper()).idle();
        // A 4000-pixel height leaves room for all seven rows; rows that are not laid out have no
        // view holder, and row() would then fail.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Lets work posted during the layout run before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((PlanPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth first in pre-order: the view itself is tested before its children and the first
        // match wins; the result is null if nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The ViewGroup test sits in the loop condition, so a plain view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The clickable card of a day's row. */
    private static ViewGroup row(View page, int day) {
        RecyclerView list = find(page, RecyclerView.class);
        // The card is the parent of the day label, and its children are read by position.
        return (ViewGroup) list.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.plan_item_day).getParent();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** "locked", "done" or "start": which of the row's lock icon, done icon and start button shows. */
    private static String state(ViewGroup row) {
        // The index maps children 3, 4 and 5 of the card to these names.
        String[] states = {"locked", "done", "start"};
        String shown = "";
        for (int i = 0; i < 3; i++) {
            if (row.getChildAt(3 + i).getVisibility() == View.VISIBLE) {
                // The names of all visible children are joined, so the result is "" when none
                // shows and, for example, "lockeddone" when two show. An exact match therefore
                // proves a single one is visible.
                shown += states[i];
            }
        }
        return shown;
    }

    private static String daysLeft(View page) {
        // The first TextView found depth first in the page is the days-left count.
        return text(find(page, TextView.class));
    }

    private static int color(ImageView view) {
        // The top-left pixel serves as a fingerprint of the shown bitmap.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static int color(int drawable) {
        // Decodes the drawable resource to compare its top-left pixel with the one shown.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    private Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertActionList(Intent intent, String exercise, String model, String level, int index) {
        assertEquals(ActionListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(exercise, ((ExerciseEntity) intent.getSerializableExtra("exercise")).getId());
        assertEquals(model, ((ActionModelEntity) intent.getSerializableExtra("actionList")).getId());
        assertEquals(level, intent.getStringExtra("level"));
        assertEquals(index, intent.getIntExtra("index", -1));
        // The default is true, so the check fails both when the extra is missing and when it is
        // true.
        assertFalse(intent.getBooleanExtra("isSingleLevel", true));
    }

    @Test
    public void eachPageListsItsLevelsDaysUnderItsGenderHeader() {
        // These are the expected minutes and item counts of day 1 on pages 0, 1 and 2.
        String[] minutes = {"4", "5", "7"};
        String[] items = {"4", "6", "8"};
        int[] male = {R.drawable.primary_header, R.drawable.medrank_header, R.drawable.advanced_header};
        for (int p = 0; p < 3; p++) {
            View page = openPage(p);
            assertEquals(7, find(page, RecyclerView.class).getAdapter().getItemCount());
            // Nothing is finished yet, so all 7 days are left.
            assertEquals("7", daysLeft(page));
            assertEquals(color(male[p]), color(find(page, ImageView.class)));
            ViewGroup first = row(page, 0);
            // Row positions count from 0, while the day labels count from 1: position 0 shows 1
            // and position 6 shows 7.
            assertEquals("1\u5929", text(first.getChildAt(0)));
            assertEquals(minutes[p] + "\u5206\u949f", text(first.getChildAt(1)));
            assertEquals(items[p] + "\u9879\u76ee", text(first.getChildAt(2)));
            assertEquals("7\u5929", text(row(page, 6).getChildAt(0)));
        }
        // The pager was left on page 2, and laying it out again after switching gender shows the
        // female header.
        users().setUserGender(false);
        assertEquals(color(R.drawable.advanced_header_female), color(find(page(2), ImageView.class)));
    }

    @Test
    public void doneDaysAndTheNextOpenWhileLaterDaysToast() {
        finishDay(FitnessEnum.PRIMARY, 0);
        finishDay(FitnessEnum.PRIMARY, 1);
        View page = openPage(0);
        // Days 0 and 1 are done, so 7 - 2 = 5 are left.
        assertEquals("5", daysLeft(page));
        assertEquals("done", state(row(page, 1)));
        // Only the first day not yet done can be started; later days stay locked.
        assertEquals("start", state(row(page, 2)));
        assertEquals("locked", state(row(page, 3)));

        // Tapping a locked day shows a toast and starts nothing.
        row(page, 3).performClick();
        assertEquals("\u8bf7\u5148\u5b8c\u6210\u4e4b\u524d\u7684\u8bad\u7ec3\u8ba1\u5212", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // A day that is done still opens: day 0 opens model "primary_1" at index 0.
        row(page, 0).performClick();
        assertActionList(nextStarted(), "PRIMARY", "primary_1", "PRIMARY", 0);
        // Child 5 is the start button, and it opens day index 2 with model "primary_3".
        row(page, 2).getChildAt(5).performClick();
        assertActionList(nextStarted(), "PRIMARY", "primary_3", "PRIMARY", 2);
    }

    @Test
    public void finishingADayAdvancesOnlyThePageOfItsExercise() {
        View page = openPage(1);
        // Page 1 is the intermediate plan, so a finished advanced day leaves it unchanged.
        finishDay(FitnessEnum.ADVANCED, 0);
        // The page is laid out again without reopening the activity, so the update has to reach
        // the live page.
        page = page(1);
        assertEquals("7", daysLeft(page));
        assertEquals("locked", state(row(page, 1)));

        finishDay(FitnessEnum.INTERMEDIATE, 0);
        page = page(1);
        assertEquals("6", daysLeft(page));
        assertEquals("done", state(row(page, 0)));
        assertEquals("start", state(row(page, 1)));
        row(page, 1).performClick();
        // The level extra for the intermediate plan is "MEDIUM", not the enum name.
        assertActionList(nextStarted(), "INTERMEDIATE", "intermediate_2", "MEDIUM", 1);
    }

    @Test
    public void finishingTheLastDayOfEachPlanLeavesNoneAndRaisesNoError() {
        List<Throwable> errors = new ArrayList<>();
        // Collects RxJava errors that would otherwise go to the default handler, so that the
        // assertion below can show them.
        RxJavaPlugins.setErrorHandler(errors::add);
        openPage(1);
        FitnessEnum[] plans = {FitnessEnum.PRIMARY, FitnessEnum.INTERMEDIATE, FitnessEnum.ADVANCED};
        for (int plan = 0; plan < plans.length; plan++) {
            // The number of days comes from the plan's model list rather than being fixed at 7.
            int days = users().getExerciseEntityForEnumType(plans[plan]).getActionModelIdList().size();
            for (int day = 0; day < days; day++) {
                finishDay(plans[plan], day);
            }
            // Page indexes follow the order of the plans array: 0 primary, 1 intermediate, 2
            // advanced.
            assertEquals("0", daysLeft(page(plan)));
        }
        // Resets the handler before the assertion, so that a failure still leaves the plugin hooks
        // restored for later tests.
        RxJavaPlugins.reset();
        assertEquals(List.of(), errors);
    }
}
