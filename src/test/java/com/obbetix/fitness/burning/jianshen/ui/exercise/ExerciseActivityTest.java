/*
 * Robolectric tests that drive a workout screen through its timers by advancing the main looper's
 * clock, and find controls by their visible text or content description. setUp resets singletons
 * and launches ARM_TRAINING at model 0 with the PRIMARY level. The tests cover the 15 s ready
 * countdown, the timed action, the rest between actions with +20s and Skip, Previous, pause and
 * restart, the exit prompt, the voice settings and detail sheet holding the timer, and finishing
 * the last action, which saves the session, posts an event and opens the result screen.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.result.ExerciseResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.Messenger;
import unnamed.SoundEffectPlayer;
import unnamed.UserManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.idleUntil;
import static testsupport.AppTestSupport.resetSingletons;

/** ARM_TRAINING level 0: a 30 s timed action, then three counted actions of 12. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    /**
     * The same singleton the activity uses, so tests can read what the screen saved.
     */
    private UserManager users;
    private ExerciseEntity exercise;
    private ActivityController<ExerciseActivity> controller;
    private ExerciseActivity activity;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        users = UserManager.getInstance(RuntimeEnvironment.getApplication());
        exercise = users.getExerciseEntityForEnumType(FitnessEnum.ARM_TRAINING);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtras(ExerciseActivity.getLunchBundle(exercise, 0, "PRIMARY", false));
        // setup() runs create through resume, so the screen's timers are posted and tick as soon
        // as the looper is advanced.
        controller = Robolectric.buildActivity(ExerciseActivity.class, intent).setup();
        activity = controller.get();
    }

    private static void advance(long millis) {
        // Moves the paused main looper's clock forward and runs every task due within that time;
        // this is how the tests let timers tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shown view with this text or content description, or null. */
    private View shown(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            // findViewsWithText matches substrings without regard to case, so a TextView must
            // equal the text exactly while other views match by content description; hidden views
            // are skipped, so a control covered by another layout does not count.
            if (view.isShown() && (!(view instanceof TextView) || ((TextView) view).getText().toString().equals(text))) {
                return view;
            }
        }
        return null;
    }

    private boolean isShown(String text) {
        return shown(text) != null;
    }

    private void click(String text) {
        // Throws NullPointerException when nothing matching is shown, failing the test at that
        // step.
        shown(text).performClick();
        // Gives work posted by the click 50 ms to run before the next check.
        advance(50);
    }

    /** The texts on the screen now, for the failure messages. */
    private String screen() {
        ArrayList<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, List<String> texts) {
        // Only shown views are walked, so the failure message lists what a user would see.
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void readyCountdownStartsTheTimedActionAfter15sWithTheWhistleAndTheSpokenStart() throws Exception {
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports the speech engine ready by hand through the listener the shadow captured.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(screen(), isShown("Ready to go"));
        assertTrue(screen(), isShown("Small To Large Arm Circles Forward"));
        // At 14 s the ready screen is still up; by 15.5 s it has given way to the 30 s action,
        // which already reads 00:29.
        advance(14000);
        assertTrue(screen(), isShown("Ready to go"));
        advance(1500);
        assertFalse(screen(), isShown("Ready to go"));
        assertTrue(screen(), isShown("Pause"));
        assertTrue(screen(), isShown("00:29"));
        assertFalse(screen(), isShown("Previous"));
        Field pool = SoundEffectPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        // Reads the private soundPool by reflection so its shadow can say whether the whistle
        // resource was played.
        assertTrue(shadowOf((SoundPool) pool.get(users.getSoundPoolFactory())).wasResourcePlayed(R.raw.whistle));
        // Waits until the engine's shadow has recorded "start" among its spoken texts.
        idleUntil(() -> shadowOf(engine).getSpokenTextList().contains("start"));
        // The last utterance was sent with pan 0, centred between the two channels.
        assertEquals(0f, ShadowTextToSpeech.getLastParams().getFloat("pan"), 0f);
    }

    @Test
    public void timedActionCountsDownThenRestPreviewsTheNextActionThenItsCountedLayoutShows() {
        // Start ends the ready countdown early; 10.5 s into the 30 s action the screen reads
        // 00:19, and by 30.5 s it has moved to rest.
        click("Start");
        advance(10500);
        assertTrue(screen(), isShown("00:19"));
        advance(20000);
        // Rest previews the next action as 2/4 with its count, and shows no Pause.
        assertTrue(screen(), isShown("Rest"));
        assertTrue(screen(), isShown("2/4"));
        assertTrue(screen(), isShown("Bench Or Chair Dips"));
        assertTrue(screen(), isShown("X 12"));
        assertFalse(screen(), isShown("Pause"));
        // After 20 s the rest ends on its own, and the counted action waits for Done instead of a
        // timer, so Pause is absent and Previous appears.
        advance(20000);
        assertFalse(screen(), isShown("Rest"));
        assertTrue(screen(), isShown("X 12"));
        assertTrue(screen(), isShown("Done"));
        assertTrue(screen(), isShown("Previous"));
        assertFalse(screen(), isShown("Pause"));
    }

    @Test
    public void restTakesTwentyMoreSecondsOnPlusAndEndsOnSkip() {
        click("Start");
        // Skip during the timed action goes straight to rest; 4.5 s in, the screen reads 00:15,
        // matching a 20 s rest.
        click("Skip");
        advance(4500);
        assertTrue(screen(), isShown("00:15"));
        // +20s adds to the time left: a second later 00:34 shows, 20 more than the 00:14 it would
        // otherwise have reached.
        click("+20s");
        advance(1000);
        assertTrue(screen(), isShown("00:34"));
        // Twenty seconds later the lengthened rest is still running, and Skip ends it at once.
        advance(20000);
        assertTrue(screen(), isShown("Rest"));
        click("Skip");
        assertFalse(screen(), isShown("Rest"));
        assertTrue(screen(), isShown("Done"));
    }

    @Test
    public void previousIsHiddenOnTheFirstActionAndStepsBackFromTheSecond() {
        click("Start");
        assertFalse(screen(), isShown("Previous"));
        // The first Skip ends the timed action and the second ends the rest, reaching the second
        // action.
        click("Skip");
        click("Skip");
        assertTrue(screen(), isShown("Bench Or Chair Dips"));
        // Previous returns to the first action, which runs timed again, so Pause comes back and
        // Previous hides.
        click("Previous");
        assertTrue(screen(), isShown("Small To Large Arm Circles Forward"));
        assertTrue(screen(), isShown("Pause"));
        assertFalse(screen(), isShown("Previous"));
    }

    @Test
    public void pauseHoldsTheTimerResumeGoesOnAndRestartBeginsAgain() {
        click("Start");
        // Paused after 10.5 s; the 10 s spent paused do not count, so one second after Resume the
        // timer reads 00:18.
        advance(10500);
        click("Pause");
        assertTrue(screen(), isShown("Paused"));
        advance(10000);
        click("Resume");
        assertFalse(screen(), isShown("Paused"));
        advance(1000);
        assertTrue(screen(), isShown("00:18"));
        click("Pause");
        // Restart from the paused screen begins the action again, so half a second later it reads
        // 00:29.
        click("Restart");
        advance(500);
        assertTrue(screen(), isShown("00:29"));
    }

    @Test
    public void exitPromptGoesBackOnCloseAndQuitsWithoutSaving() {
        click("Start");
        // The exit control is matched by its content description string.
        click(activity.getString(R.string.exercise_exit_description));
        assertTrue(screen(), isShown("Quit this workout?"));
        // Close dismisses the prompt and keeps the workout going; the back key brings the prompt
        // up again.
        click(activity.getString(R.string.exercise_close));
        assertFalse(screen(), isShown("Quit this workout?"));
        activity.onBackPressed();
        advance(50);
        assertTrue(screen(), isShown("Quit this workout?"));
        // Quit finishes the activity; driving it to destroy lets any save on stop or destroy
        // happen, yet model 0 is not marked done and no other screen is started.
        click("Quit");
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(users.isActionModelDone(exercise, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void voiceSettingsSaveEachSwitchAndHoldTheTimerWhileOpen() throws Exception {
        click("Start");
        click(activity.getString(R.string.exercise_voice_description));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((CompoundButton) dialog.findViewById(R.id.switch_voice_tips)).setChecked(false);
        ((CompoundButton) dialog.findViewById(R.id.switch_voice_mute)).setChecked(true);
        ((CompoundButton) dialog.findViewById(R.id.switch_voice_training)).setChecked(false);
        // Each switch is saved the moment it flips, before the dialog is closed.
        assertFalse(users.getUserVoiceOpen());
        assertTrue(users.getUserVoiceMute());
        assertFalse(users.getUserVoiceTraining());
        // While the dialog is open the timer holds at 00:29 through 10 s; after Done it runs again
        // and reads 00:28 1.5 s later.
        advance(10000);
        assertTrue(screen(), isShown("00:29"));
        // android.R.id.button1 is the dialog's positive button, here Done.
        dialog.findViewById(android.R.id.button1).performClick();
        advance(1500);
        assertTrue(screen(), isShown("00:28"));
        // After resetting singletons a fresh UserManager still reads the switch as off, so the
        // value reached storage and was not only held in memory.
        resetSingletons();
        assertFalse(UserManager.getInstance(activity).getUserVoiceOpen());
    }

    @Test
    public void actionDetailSheetShowsTheActionAndHoldsTheTimerUntilClosed() {
        click("Start");
        click(activity.getString(R.string.exercise_detail_description));
        // The sheet is found under the empty tag it was added with.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        View content = sheet.requireView();
        assertEquals("Small To Large Arm Circles Forward",
                ((TextView) content.findViewById(R.id.bottom_sheet_action_title_text)).getText().toString());
        advance(10000);
        assertTrue(screen(), isShown("00:29"));
        // Closing the sheet lets the timer run again, so it reads 00:28 after 1.5 s.
        content.findViewById(R.id.bottom_sheet_exit_btn).performClick();
        advance(1500);
        assertTrue(screen(), isShown("00:28"));
    }

    @Test
    public void lastActionSavesTheSessionPostsTheEventAndOpensTheResult() {
        List<Object[]> events = new ArrayList<>();
        // Collects every Object[] posted on the default messenger during the workout, and is
        // disposed before the checks so later posts do not count.
        Disposable subscription = Messenger.getDefault().toObservable(Object[].class).subscribe(events::add);
        click("Start");
        click("Skip");
        // Start then Skip ends the timed action; each loop skips a rest and finishes one counted
        // action with Done, three rounds covering actions 2 to 4.
        for (int counted = 0; counted < 3; counted++) {
            click("Skip");
            click("Done");
        }
        subscription.dispose();

        assertTrue(users.isActionModelDone(exercise, 0));
        // The saved entry for model 0 carries id arm_1, the PRIMARY level and the done flag.
        ActionModelEntity saved = users.verificationActionModelDone(exercise, 0).getActionModelList().get(0);
        assertEquals("arm_1", saved.getId());
        assertEquals("PRIMARY", saved.getLevel());
        assertTrue(saved.isDone());
        assertEquals(1, events.size());
        // Exactly one event was posted, and its payload is the exercise id followed by the model
        // index.
        assertArrayEquals(new Object[]{exercise.getId(), 0}, events.get(0));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives the finished action model and the exercise, and the workout
        // activity is finishing.
        assertEquals("arm_1", ((ActionModelEntity) result.getSerializableExtra("actionModel_tag")).getId());
        assertEquals(exercise.getId(), ((ExerciseEntity) result.getSerializableExtra("exercise_tag")).getId());
        assertTrue(activity.isFinishing());
    }
}
