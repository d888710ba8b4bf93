/*
 * Runs one workout session screen. initData loads one action model of exerciseEntity2 and its
 * first action, and the bound commands then move through that model's action list by actionIndex.
 * As they move, they switch which bottom layout is visible and pause, reset or stop the countdown
 * timers. The first switchToNextAction call only sets started and shows the first action. Each
 * later call advances, and at the last action it saves timing data and opens the result screen.
 * The view listener and exerciseEntity2 must be set first, because commands call view directly and
 * initData reads exerciseEntity2.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.ActionTextHelper;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.CountDownTimerManager;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.ExerciseListener;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.SpeechTipManager;
import com.obbetix.fitness.burning.jianshen.ui.result.ExerciseResultActivity;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.SoundEffectPlayer;
import unnamed.TextToSpeechHelper;
import unnamed.UserManager;

public class ExerciseViewModel extends BurningBaseViewMode {
    public ExerciseListener view;
    public ActionModelEntity actionModel;
    public ExerciseEntity exerciseEntity2;
    public ObservableField<ActionEntity> currentAction = new ObservableField<>();
    public ObservableField<String> timerText = new ObservableField<>("15");
    public ObservableField<String> actionCountText = new ObservableField<>("");
    public ActionEntity action;
    /**
     * Position of actionModel within exerciseEntity2's action model id list, set by initData and
     * saved by saveData.
     */
    private int modelIndex;
    /**
     * Index into actionModel's action id list; resetEntity loads the action at this index, so it
     * must stay within that list.
     */
    public int actionIndex = 0;
    public ActionTextHelper actionTypeChecker;
    public ObservableBoolean defaultLayoutVisible = new ObservableBoolean(true);
    public ObservableBoolean timeActionLayoutVisible = new ObservableBoolean(false);
    public ObservableBoolean numberActionLayoutVisible = new ObservableBoolean(false);
    public ObservableBoolean restLayoutVisible = new ObservableBoolean(false);
    public ObservableBoolean pauseLayoutVisible = new ObservableBoolean(false);
    public CountDownTimerManager exerciseHelper;
    public ObservableBoolean nextTipVisible = new ObservableBoolean(false);
    public ObservableBoolean previousVisible = new ObservableBoolean(false);
    public ObservableBoolean nextVisible = new ObservableBoolean(true);
    public ObservableInt progressNumber = new ObservableInt(0);
    public in.xiandan.countdowntimer.CountDownTimerSupport actionTimer;
    public in.xiandan.countdowntimer.CountDownTimerSupport restTimer;
    public in.xiandan.countdowntimer.CountDownTimerSupport prepareTimer;
    public String level;
    public boolean singleLevel;
    private long startTime;
    public SoundEffectPlayer soundPlayer;
    public ObservableField<String> actionCountTime = new ObservableField<>("");
    /**
     * Stays false until the first switchToNextAction call; while false, switchBottomLayoutStatus
     * shows only the default layout whatever isRestView is.
     */
    private boolean started = false;
    public ObservableField<String> roundNumber = new ObservableField<>("1");
    public ObservableField<String> restTypeText = new ObservableField<>("");
    /**
     * Both voice flags are copied once when the instance is built, so later changes to the user's
     * settings do not reach this screen.
     */
    public boolean voiceEnabled = userManager.getUser().mVoiceOpen.get();
    public boolean voiceTrainingEnabled = userManager.getUser().mVoiceTraining.get();
    public ObservableField<String> hintText = new ObservableField<>("");
    public TextToSpeechHelper ttsEngine;
    public SpeechTipManager speechTipPlayer;
    public ObservableField<String> exerciseTitle = new ObservableField<>("");

    public ExerciseViewModel(Application application) {
        super(application);
    }

    public ExerciseViewModel(Application application, UserManager userManager) {
        super(application, userManager);
    }

    public BindingCommand tipCommand = new BindingCommand<>(() -> {
        ensureTipVisible();
    });
    private void ensureTipVisible() {
        if (!nextTipVisible.get()) {
            nextTipVisible.set(true);
        }
    }
    /**
     * Pauses the action and preparation timers while the voice settings view is open; the rest
     * timer is left running.
     */
    public BindingCommand voiceSettingCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            view.onVoiceSettingBtnClick();
            if (actionTimer != null) {
                actionTimer.pause();
            }
            if (prepareTimer != null) {
                prepareTimer.pause();
            }
        }
    });
    public BindingCommand actionDetailCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            view.onActionDetailShow();
        }
    });
    /**
     * Resets and drops the preparation timer before advancing, so it cannot fire after the user
     * has moved on manually; the first call starts the session rather than advancing.
     */
    public BindingCommand nextActionCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (prepareTimer != null) {
                prepareTimer.reset();
                prepareTimer = null;
            }
            switchToNextAction(true);
            playActionStartSoundTips();
        }
    });

    public BindingCommand skipNextCommand = new BindingCommand<>(() -> {
        skipToNextAction();
    });

    /**
     * Advances like nextActionCommand but leaves the preparation timer alone and plays no start
     * sound.
     */
    private void skipToNextAction() {
        switchToNextAction(true);
    }

    public BindingCommand restartCommand = new BindingCommand<>(() -> {
        restartCurrentAction();
    });

    /**
     * Reloads the action at the unchanged actionIndex and passes false, so the exercise layout
     * shows rather than the rest layout.
     */
    private void restartCurrentAction() {
        resetEntity(false);
        playActionStartSoundTips();
    }

    public BindingCommand restTimeAddCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            view.onRestTimeAdd();
        }
    });

    public BindingCommand previousCommand = new BindingCommand<>(() -> {
        goToPreviousAction();
    });

    /**
     * Decrements actionIndex; the previous button is visible only when actionIndex is not 0, as
     * set by switchPreviousAndNextBtnVisible.
     */
    private void goToPreviousAction() {
        switchToPreviousAction();
        playActionStartSoundTips();
    }

    public BindingCommand pauseCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Only the action timer is paused here; rest and preparation timers keep running under
            // the pause overlay.
            view.onPauseClick();
            if (actionTimer != null) {
                actionTimer.pause();
            }
            pauseLayoutVisible.set(true);
        }
    });

    public BindingCommand resumeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            switchBottomLayoutStatus(false);
            // Only time-based actions use actionTimer, so counted actions just get their layout
            // back.
            if (actionTypeChecker.isTimeAction(currentAction.get())) {
                if (actionTimer != null) {
                    actionTimer.resume();
                }
            }
            view.onPauseViewDismiss();
        }
    });

    public BindingCommand restartTimerCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            pauseLayoutVisible.set(false);
            if (actionTimer != null) {
                // reset then start runs the action timer again from its full duration rather than
                // from where it was paused.
                actionTimer.reset();
                actionTimer.start();
            }
            playActionStartSoundTips();
        }
    });

    public BindingCommand continueCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            pauseLayoutVisible.set(false);
            // Hides the pause overlay, then shows the next-action tip through completeCommand.
            completeCommand.execute();
        }
    });

    public BindingCommand pauseResumeCommand = new BindingCommand<>(() -> {
        resumeFromPause();
    });

    private void resumeFromPause() {
        resumeCommand.execute();
    }

    public BindingCommand completeCommand = new BindingCommand<>(() -> {
        showCompletionHint();
    });

    private void showCompletionHint() {
        nextTipVisible.set(true);
    }

    public BindingCommand resumeSilentCommand = new BindingCommand<>(() -> {
        resumeWithoutHint();
    });

    public BindingCommand exitCommand = new BindingCommand<>(() -> {
        exitExercise();
    });

    /**
     * Spent time is the current time minus startTime; for example, starting at 1000 ms and saving
     * at 61000 ms gives 60000 ms. It is written both onto actionModel and into userManager's saved
     * record.
     */
    private void saveData() {
        long timeStamp = System.currentTimeMillis();
        actionModel.setTimeStamp(startTime);
        actionModel.setSpentTime(timeStamp - startTime);
        actionModel.setIndex(modelIndex);
        actionModel.setLevel(level);
        actionModel.setSingleLevel(singleLevel);
        userManager.saveExerciseEntity(exerciseEntity2, modelIndex, actionModel, startTime, timeStamp - startTime);
    }

    private void resumeWithoutHint() {
        nextTipVisible.set(false);
        resumeCommand.execute();
    }

    private void exitExercise() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * If exerciseEntity2 is null or index is past its id list, actionModel becomes null and every
     * helper stays unset, so later calls that use soundPlayer or actionModel would fail.
     */
    public void initData(int index) {
        if (exerciseEntity2 == null || exerciseEntity2.getActionModelIdList() == null || exerciseEntity2.getActionModelIdList().size() <= index) {
            actionModel = null;
            return;
        }
        // Session timing starts here; saveData measures spent time from this value.
        startTime = System.currentTimeMillis();
        modelIndex = index;
        actionTypeChecker = ActionTextHelper.getInstance();
        exerciseHelper = CountDownTimerManager.getInstance();
        soundPlayer = userManager.getSoundPoolFactory();
        ttsEngine = userManager.getTTSFactory();
        speechTipPlayer = SpeechTipManager.getInstance(ttsEngine);
        actionModel = userManager.getActionModelEntityForId(exerciseEntity2.getActionModelIdList().get(index));
        // When the model or its action list is missing, currentAction is cleared and
        // refreshBindingData is skipped, since it reads currentAction.
        if (actionModel == null || actionModel.getActionIdList() == null) {
            action = null;
            currentAction.set(null);
            return;
        }
        action = userManager.getActionEntityForId(actionModel.getActionIdList().get(0));
        currentAction.set(action);
        refreshBindingData();
    }

    @Override
    public void onDestroy() {
        // Each timer is stopped and then nulled, so no timer callbacks run after the ViewModel is
        // destroyed.
        if (actionTimer != null) {
            actionTimer.stop();
            actionTimer = null;
        }
        if (restTimer != null) {
            restTimer.stop();
            restTimer = null;
        }
        if (prepareTimer != null) {
            prepareTimer.stop();
            prepareTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // soundPlayer is only assigned in initData, so onPause expects initData to have loaded its
        // helpers.
        soundPlayer.pauseSoundPool();
        if (actionTimer != null) {
            actionTimer.pause();
        }
        if (restTimer != null) {
            restTimer.pause();
        }
        if (prepareTimer != null) {
            prepareTimer.pause();
        }
        if (ttsEngine != null) {
            ttsEngine.pause();
        }
    }

    public void playActionStartSoundTips() {
        if (voiceTrainingEnabled) {
            soundPlayer.playStartTipSound();
        }
    }

    public void refreshBindingData() {
        // Fills actionCountText, while resetEntity fills actionCountTime; both come from the same
        // getActionCountTime formatting.
        actionCountText.set(getActionCountTime(currentAction.get().getActionTime()));
    }

    /**
     * Stops a running rest timer, loads the action at actionIndex and refreshes the count text and
     * layouts. With isRestView true it shows the rest layout and calls onRestShow; otherwise it
     * updates the previous and next buttons and calls onStartNextAction.
     */
    public void resetEntity(boolean isRestView) {
        if (restTimer != null && restTimer.isStart()) {
            restTimer.stop();
        }
        currentAction.set(userManager.getActionEntityForId(actionModel.getActionIdList().get(actionIndex)));
        actionCountTime.set(getActionCountTime(currentAction.get().getActionTime()));
        switchBottomLayoutStatus(isRestView);
        if (!isRestView) {
            switchPreviousAndNextBtnVisible();
            view.onStartNextAction();
        } else {
            view.onRestShow();
        }
    }

    public void speechActionStartTip() {
        if (voiceEnabled) {
            speechTipPlayer.tipActionStartSpeech(currentAction.get());
        }
    }

    public void startToResultAct() {
        // The result screen gets both the exercise and the model just saved by saveData; this
        // method finishes the screen itself.
        startActivity(ExerciseResultActivity.class, ExerciseResultActivity.getBundle(exerciseEntity2, actionModel));
        finish();
    }

    public void switchBottomLayoutStatus(boolean isRestView) {
        // Before the session starts, every layout except the default one is hidden, including the
        // pause and tip overlays.
        if (!started) {
            defaultLayoutVisible.set(true);
            timeActionLayoutVisible.set(false);
            numberActionLayoutVisible.set(false);
            restLayoutVisible.set(false);
            pauseLayoutVisible.set(false);
            nextTipVisible.set(false);
        } else {
            defaultLayoutVisible.set(false);
            if (!isRestView) {
                restLayoutVisible.set(false);
                pauseLayoutVisible.set(false);
                nextTipVisible.set(false);
                // Example: once started with isRestView false, a counted action leaves only
                // numberActionLayoutVisible true among the action layouts.
                if (actionTypeChecker.isTimeAction(currentAction.get())) {
                    timeActionLayoutVisible.set(true);
                    numberActionLayoutVisible.set(false);
                } else {
                    timeActionLayoutVisible.set(false);
                    numberActionLayoutVisible.set(true);
                }
            } else {
                timeActionLayoutVisible.set(false);
                numberActionLayoutVisible.set(false);
                restLayoutVisible.set(true);
                pauseLayoutVisible.set(false);
                nextTipVisible.set(false);
            }
        }
    }

    public void switchPreviousAndNextBtnVisible() {
        // Next is always shown because advancing past the last action ends the session instead of
        // going out of range.
        nextVisible.set(true);
        previousVisible.set(actionIndex != 0);
    }

    /**
     * Stops any running action or rest timer before switching. With three actions and actionIndex
     * 2, the index equals size minus one, so it saves and opens the results instead of
     * incrementing.
     */
    public void switchToNextAction(boolean isRestView) {
        if (actionTimer != null && actionTimer.isStart()) {
            actionTimer.stop();
        }
        if (restTimer != null && restTimer.isStart()) {
            restTimer.stop();
        }
        if (!started) {
            started = true;
            // The first call does not increment actionIndex, so the session begins on action 0
            // shown with the exercise layout.
            switchBottomLayoutStatus(false);
            view.onStartNextAction();
        } else if (actionIndex == actionModel.getActionIdList().size() - 1) {
            saveData();
            startToResultAct();
            // startToResultAct has already called finish, so finish is reached twice on this path.
            finish();
        } else {
            actionIndex++;
            resetEntity(isRestView);
        }
    }

    public void switchToPreviousAction() {
        // Relies on the previous button being hidden at index 0; going below 0 would make
        // resetEntity read outside the list.
        actionIndex--;
        resetEntity(false);
    }
}
