/*
 * Tests the screen shown after a workout. setUp stores a 70 kg, 175 cm user, and finishSession
 * saves one ABS_TRAINING session of model abs_2 lasting 95.5 s before building
 * ExerciseResultActivity with that session's bundle. The tests check the figures shown, the BMI
 * label, that the congratulation sound plays only once across a restart, the two BMI editing flows
 * through pick, and where share, reminder, back and done lead.
 */
package com.obbetix.fitness.burning.jianshen.ui.result;

import android.app.Application;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryActivity;
import com.obbetix.fitness.burning.jianshen.ui.settings.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import unnamed.SoundEffectPlayer;
import unnamed.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.resetSingletons;
import static testsupport.ViewFinder.beside;
import static testsupport.ViewFinder.pick;
import static testsupport.ViewFinder.withText;

@RunWith(RobolectricTestRunner.class)
public class ExerciseResultActivityTest {

    private Application app;
    private UserManager userManager;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        app = RuntimeEnvironment.getApplication();
        userManager = UserManager.getInstance(app);
        userManager.setUserWeight(70f);
        userManager.setUserHeight(175f);
    }

    /** Ends a session of abs_2 (6 actions, 32.5 kcal) lasting 95.5 s, as the exercise screen does. */
    private ActivityController<ExerciseResultActivity> finishSession() {
        ExerciseEntity exercise = userManager.getExerciseEntityForEnumType(FitnessEnum.ABS_TRAINING);
        ActionModelEntity model = userManager.getActionModelEntityForId("abs_2");
        // The session is stored before the activity is built, because the screen expects to find
        // it; 95 500 ms should show as 01:35, with the half second dropped.
        userManager.saveExerciseEntity(exercise, 1, model, System.currentTimeMillis(), 95_500L);
        Intent intent = new Intent(app, ExerciseResultActivity.class).putExtras(ExerciseResultActivity.getBundle(exercise, model));
        return Robolectric.buildActivity(ExerciseResultActivity.class, intent).setup();
    }

    /**
     * Reads the BMI status label, which is also the button that starts BMI editing.
     */
    private String status(View root) {
        return ((TextView) root.findViewById(R.id.bmi_status_btn)).getText().toString();
    }

    @Test
    public void showsTheSessionAndPlaysTheCongratulationOnce() throws Exception {
        ActivityController<ExerciseResultActivity> controller = finishSession();
        View root = controller.get().getWindow().getDecorView();
        // beside reads the text shown next to a label.
        assertEquals("6", beside(root, app.getString(R.string.result_actions)));
        assertEquals("01:35", beside(root, app.getString(R.string.result_time)));
        assertEquals("32.5", beside(root, app.getString(R.string.result_calories)));
        assertEquals("70.0 kg", beside(root, app.getString(R.string.user_weight)));
        // With 70 kg and 1.75 m, BMI is 70 / 3.0625 ≈ 22.9, which is expected to read as normal.
        assertEquals(app.getString(R.string.bmi_status_normal), status(root));

        // A full stop and restart cycle, so a sound played on every resume or start would be
        // counted twice.
        controller.pause().stop().restart().start().resume();
        // Reflection into SoundEffectPlayer's private soundPool field; renaming that field breaks
        // this test.
        Field pool = SoundEffectPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        SoundPool soundPool = (SoundPool) pool.get(SoundEffectPlayer.getInstance(app));
        assertEquals(1, shadowOf(soundPool).getResourcePlaybacks(R.raw.congratulation).size());
    }

    @Test
    public void bmiEditAsksWeightThenHeightWhileTheWeightRowAsksWeightOnly() {
        View root = finishSession().get().getWindow().getDecorView();
        root.findViewById(R.id.bmi_status_btn).performClick();
        // pick(a, b) chooses a.b in the open picker and returns its popup, so this enters 80.5 kg.
        PopupWindow weight = pick(80, 5);
        // A second, different popup for 180.0 cm shows that the height is asked after the weight.
        assertNotSame(weight, pick(180, 0));
        assertEquals(180f, userManager.getUserHeight(), 0f);
        assertEquals("80.5 kg", beside(root, app.getString(R.string.user_weight)));
        // 80.5 / 1.8² ≈ 24.8, still expected to be normal.
        assertEquals(app.getString(R.string.bmi_status_normal), status(root));

        ((View) withText(root, app.getString(R.string.user_weight)).getParent()).performClick();
        PopupWindow weightOnly = pick(95, 0);
        // The weight popup is still the latest one, so no height picker followed it.
        assertSame(weightOnly, shadowOf(app).getLatestPopupWindow());
        assertFalse(weightOnly.isShowing());
        // 95 / 3.24 ≈ 29.3, which must switch the label to heavier.
        assertEquals(app.getString(R.string.bmi_status_heavier), status(root));
    }

    @Test
    public void shareSettingsDoneAndBackLeadOn() {
        ExerciseResultActivity activity = finishSession().get();
        View root = activity.getWindow().getDecorView();
        ((View) withText(root, app.getString(R.string.result_share)).getParent()).performClick();
        // getNextStartedActivity removes what it returns, so each later check sees only the start
        // made by its own tap.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser must wrap an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        withText(root, app.getString(R.string.result_reminder)).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(SettingActivity.TYPE_REMINDER, settings.getStringExtra("type"));

        // Back and done must both lead to HistoryActivity, and the screen must be finishing.
        activity.onBackPressed();
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        withText(root, app.getString(R.string.voice_setting_done)).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
