/*
 * Robolectric tests of the home screen's bottom navigation, its back-press handling and its
 * hand-off of stored reminders to AlarmService. The helper tap() clicks a navigation item, idles
 * the main looper so the fragment transaction commits, and then checks how many tab fragments sit
 * in the home container and that exactly one of them is not hidden. The tests use these counts to
 * show that tabs are added once, when first opened, kept afterwards and switched by showing and
 * hiding. The reminder test builds the activity twice, so that the second build reads a reminder
 * stored in between.
 */
package com.obbetix.fitness.burning.jianshen.ui.main;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.my.MyFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.report.ReportFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragment;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;
import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.services.AlarmService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The application shadow records the services that were started, which the reminder test
     * reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        resetSingletons();
    }

    /** Taps the tab, then returns the one tab fragment shown; all tabs made so far must still be there. */
    private static Fragment tap(HomeActivity activity, int itemId, int tabsMade) {
        activity.findViewById(R.id.nav_view).findViewById(itemId).performClick();
        // Commits the pending fragment transaction so the lists below reflect the tap.
        shadowOf(activity.getMainLooper()).idle();
        // Only fragments placed in the home container count as tabs; any other fragment is left
        // out.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.home_fragment_container).collect(Collectors.toList());
        // tabsMade grows by one for each tab opened for the first time and stays put when an
        // opened tab is revisited.
        assertEquals(tabsMade, tabs.size());
        List<Fragment> shown = tabs.stream().filter(f -> !f.isHidden()).collect(Collectors.toList());
        // Exactly one tab may be visible, so switching hides the others instead of removing them.
        assertEquals(1, shown.size());
        assertNotNull(shown.get(0).getView());
        return shown.get(0);
    }

    @Test
    public void reportTabComesFirstAndTabsSwitchWithoutBeingRebuilt() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The report tab is the only one made at launch, so the count is 1.
        Fragment report = tap(activity, R.id.navigation_report, 1);
        assertTrue(report instanceof ReportFragment);
        Fragment plan = tap(activity, R.id.navigation_plan, 2);
        assertTrue(plan instanceof PlanFragment);
        assertTrue(tap(activity, R.id.navigation_trainning, 3) instanceof TrainningFragment);
        assertTrue(tap(activity, R.id.navigation_my, 4) instanceof MyFragment);
        // assertSame proves that revisiting a tab shows the same fragment instance and does not
        // build a new one.
        assertSame(report, tap(activity, R.id.navigation_report, 4));
        assertSame(plan, tap(activity, R.id.navigation_plan, 4));
    }

    @Test
    public void aRecreatedHomeKeepsItsTabsAndTheOneShown() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        tap(controller.get(), R.id.navigation_plan, 2);
        // recreate() tears the activity down and rebuilds it, restoring the fragments from saved
        // state.
        HomeActivity recreated = controller.recreate().get();
        shadowOf(recreated.getMainLooper()).idle();
        // The count stays 2 after the rebuild, so the restored tabs are reused and no duplicates
        // are added.
        assertTrue(tap(recreated, R.id.navigation_plan, 2) instanceof PlanFragment);
        assertTrue(tap(recreated, R.id.navigation_report, 2) instanceof ReportFragment);
    }

    @Test
    public void backClosesOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first press only shows the toast and starts a two-second window.
        activity.onBackPressed();
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and shows a second toast.
        Thread.sleep(2100); // the activity reads the wall clock
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // This press falls within the window opened by the previous one, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedRemindersAreHandedToAlarmService() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // With no stored reminder, no service is started.
        assertNull(shadowOf(app).getNextStartedService());

        RemindEntity remind = new RemindEntity(true, 1000L, 8, 30, "");
        UserManager.getInstance(app).addReminder(remind);
        // A second home screen is built after the reminder is stored, so it reads the reminder at
        // creation.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        // List.of spreads the extra's array over its varargs, so the stored reminder is compared
        // element by element with the one passed to the service.
        assertEquals(List.of(remind), List.of(started.getParcelableArrayExtra("entity_arr")));
    }
}
