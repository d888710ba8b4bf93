/*
 * Robolectric tests for the action list screen, each opening it with the bundle getLunchBundle
 * builds from an exercise type, model position, level text, day index and single flag. They check
 * the header (day or title, level, strength icons), the action count and calorie text, each row's
 * time or repetition label, the explanation popup with its arrows that stop at the ends and its
 * window dimming, and the intent sent by the start button. Singletons are reset before each test
 * so stored user data does not leak between tests, and the default time zone is restored
 * afterwards.
 */
package com.obbetix.fitness.burning.jianshen.ui.aclist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.TimeZone;

import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;

@RunWith(RobolectricTestRunner.class)
public class ActionListActivityTest {

    /**
     * Set by open so tests can compare against the exercise the activity was given.
     */
    private ExerciseEntity exercise;

    @Before
    public void setUp() throws Exception {
        // Clears cached singletons so each test starts from fresh stored user data.
        resetSingletons();
    }

    @After
    public void tearDown() {
        // Passing null makes the default zone come from the system again, undoing a zone set
        // inside a test.
        TimeZone.setDefault(null);
    }

    /** Opens the list as the plan and training tabs do, with getLunchBundle's extras. */
    private ActionListActivity open(FitnessEnum type, int model, String level, int index, boolean single) {
        UserManager users = UserManager.getInstance(RuntimeEnvironment.getApplication());
        // model picks an entry of the exercise's action model id list; level, index and single go
        // into the bundle unchanged.
        exercise = users.getExerciseEntityForEnumType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionListActivity.class)
                .putExtras(ActionListActivity.getLunchBundle(exercise,
                        users.getActionModelEntityForId(exercise.getActionModelIdList().get(model)), level, index, single));
        // setup() takes the activity through create, start, resume and visible, so the views and
        // list rows exist before the assertions.
        return Robolectric.buildActivity(ActionListActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static int imageRes(ImageView view) {
        // The drawable's shadow records the resource id it was loaded from, so icons are compared
        // by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheDayLevelCaloriesAndEachActionWithTimeOrCount() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // UTC+05:30
        ActionListActivity activity = open(FitnessEnum.ARM_TRAINING, 0, "PRIMARY", 0, false);
        // Index 0 shows as Day01: one-based and padded to two digits, just as index 9 gives Day10
        // below.
        assertEquals("Day01", text(activity, R.id.tv_top_days_aclist));
        assertEquals("PRIMARY", text(activity, R.id.tv_top_level_aclist));
        // At PRIMARY both the intermediate and advanced icons are the white variant; at MEDIUM
        // below, only the intermediate one switches to the plain icon.
        assertEquals(R.drawable.ic_strength_white, imageRes(activity.findViewById(R.id.img_intermediate_aclist)));
        assertEquals(R.drawable.ic_strength_white, imageRes(activity.findViewById(R.id.img_advanced_aclist)));
        assertEquals("4", text(activity, R.id.tv_action_count));
        ArrayList<View> calories = new ArrayList<>();
        // The calorie text is found by its content, and exactly one view must show 19.5.
        activity.getWindow().getDecorView().findViewsWithText(calories, "19.5", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, calories.size());
        RecyclerView list = activity.findViewById(R.id.rv_action_list);
        assertEquals("Small To Large Arm Circles Forward", text(list.getChildAt(0), R.id.tv_title_acitem));
        // A timed action shows mm:ss, here 00:30, and a counted action shows X before its count,
        // here X12.
        assertEquals("00:30", text(list.getChildAt(0), R.id.tv_num_acitem));
        assertEquals("Bench Or Chair Dips", text(list.getChildAt(1), R.id.tv_title_acitem));
        assertEquals("X12", text(list.getChildAt(1), R.id.tv_num_acitem));

        ActionListActivity medium = open(FitnessEnum.PRIMARY, 0, "MEDIUM", 9, false);
        assertEquals("Day10", text(medium, R.id.tv_top_days_aclist));
        assertEquals(R.drawable.ic_strength, imageRes(medium.findViewById(R.id.img_intermediate_aclist)));
        assertEquals(R.drawable.ic_strength_white, imageRes(medium.findViewById(R.id.img_advanced_aclist)));
    }

    @Test
    public void planTitleIsShownWithTheLevelOfItsIndexOrAsASingleLevel() {
        // Not single: the passed level text becomes the title and the level label comes from the
        // index, 1 giving INTERMEDIATE.
        ActionListActivity levels = open(FitnessEnum.ARM_TRAINING, 1, "Arm Training", 1, false);
        assertEquals("Arm Training", text(levels, R.id.tv_top_days_aclist));
        assertEquals("INTERMEDIATE", text(levels, R.id.tv_top_level_aclist));

        // With single true both labels show the passed text.
        ActionListActivity single = open(FitnessEnum.BODY_STRETCH, 0, "Body Stretch", 0, true);
        assertEquals("Body Stretch", text(single, R.id.tv_top_days_aclist));
        assertEquals("Body Stretch", text(single, R.id.tv_top_level_aclist));
    }

    @Test
    public void rowOpensTheExplanationWhoseArrowsStopAtTheEndsAndCloseRestoresTheWindow() {
        ActionListActivity activity = open(FitnessEnum.ARM_TRAINING, 0, "PRIMARY", 0, false);
        ((RecyclerView) activity.findViewById(R.id.rv_action_list)).getChildAt(1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertTrue(popup.isShowing());
        // The window is dimmed to half alpha while the popup shows.
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        assertEquals("2/4", text(content, R.id.tv_dialog_explanation));
        assertEquals("Bench Or Chair Dips", text(content, R.id.tv_title_dialog_explanation));
        assertTrue(text(content, R.id.tv_msg_dialog_explanation).length() > 0);

        // Two forward clicks from 2/4 end at 1/4, so forward moves toward the first action and
        // stops there; four back clicks from 1/4 go 2, 3, 4 and then stay at 4/4.
        content.findViewById(R.id.img_forward_dialog).performClick();
        content.findViewById(R.id.img_forward_dialog).performClick();
        assertEquals("1/4", text(content, R.id.tv_dialog_explanation));
        assertEquals("Small To Large Arm Circles Forward", text(content, R.id.tv_title_dialog_explanation));
        for (int i = 0; i < 4; i++) {
            content.findViewById(R.id.img_backword_dialog).performClick();
        }
        assertEquals("4/4", text(content, R.id.tv_dialog_explanation));

        content.findViewById(R.id.btn_exit_dialog_explanation).performClick();
        assertFalse(popup.isShowing());
        // Closing the popup brings the window back to full alpha.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void startOpensTheExerciseWithItsExtrasAndBackCloses() {
        ActionListActivity activity = open(FitnessEnum.ARM_TRAINING, 1, "Arm Training", 1, false);
        activity.findViewById(R.id.btn_start_aclist).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), started.getComponent().getClassName());
        // The exercise extra is compared by id; index, level and single are checked against what
        // open passed.
        assertEquals(exercise.getId(), ((ExerciseEntity) started.getSerializableExtra("exercise")).getId());
        assertEquals(1, started.getIntExtra("index", -1));
        assertEquals("Arm Training", started.getStringExtra("level"));
        assertFalse(started.getBooleanExtra("is_single", true));

        ArrayList<View> back = new ArrayList<>();
        // The close control is matched by content description rather than text.
        activity.getWindow().getDecorView().findViewsWithText(back,
                activity.getString(R.string.exercise_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
