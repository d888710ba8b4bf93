/*
 * Runs one workout screen. Launch extras fill the view model, then a 15-second ready countdown
 * starts. When it ends, the next action begins: a time-based action gets its own countdown, and
 * rest periods run a 20-second countdown. The activity registers itself as viewModel.view and
 * reacts through the listener callbacks below. The ready, action and rest timers are all held on
 * the view model, so these callbacks can pause, resume, reset or replace them. A bottom-sheet
 * dialog pauses the timers while it is shown, and finish stops the timers and releases the video
 * views.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Message;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseActivity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.ActionDetailDialog;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.CountDownTimerManager;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.ExerciseListener;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.ProgressUtils;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

import unnamed.ExerciseBindingBase;
import unnamed.VoiceSettingManager;

public class ExerciseActivity extends BurningBaseActivity<ExerciseBindingBase, ExerciseViewModel>
    implements CountDownTimerManager.TimerListener, ExerciseListener,
    CountDownTimerManager.RestTimerListener, VoiceSettingManager.VoiceSettingListener,
    CountDownTimerManager.ReadyTimerListener,
    ActionDetailDialog.DialogListener {

    /**
     * These keys are written by getLunchBundle and read back by initData, so the two must stay in
     * step.
     */
    private static final String EXTRAS_TAG = "exercise";
    private static final String EXTRAS_INDEX_TAG = "index";
    private static final String EXTRAS_LEVEL_TAG = "level";
    private static final String EXTRAS_IS_SINGLE_TAG = "is_single";

    /**
     * Builds the extras that initData expects. The entity goes in through putSerializable, so
     * ExerciseEntity has to be Serializable.
     */
    public static Bundle getLunchBundle(ExerciseEntity exerciseEntity,
                                         int actionOfListIndex,
                                         String level,
                                         boolean isSingleLevelEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRAS_TAG, exerciseEntity);
        bundle.putInt(EXTRAS_INDEX_TAG, actionOfListIndex);
        bundle.putString(EXTRAS_LEVEL_TAG, level);
        bundle.putBoolean(EXTRAS_IS_SINGLE_TAG, isSingleLevelEntity);
        return bundle;
    }

    /**
     * Created on the first detail request and reused after that; toFinish releases it and sets it
     * back to null.
     */
    ActionDetailDialog mActionDetailBottomSheetDialog;

    private void initReadyView(){
        // A maximum of 15 matches the 15000 ms ready timer ticking every 1000 ms, so each second
        // advances one step.
        binding.readyLayout.readyProgressView.setMaxProgress(15);
        binding.readyLayout.readyProgressView.setProgressTextAdapter(progress -> formatProgressText(progress));
    }

    /**
     * Ignores the numeric progress and shows whatever onReadyTick last stored in timerText.
     */
    private String formatProgressText(double currentProgress) {
        return viewModel.timerText.get();
    }

    private void initTimeView() {
        // Putting the button in its DOWNLOADING state lets it draw progress; onCountDownTimerTick
        // and onTick update it later.
        binding.timeLayout.timeCountDownView.setState(AnimDownloadProgressButton.DOWNLOADING);
        binding.timeLayout.timeCountDownView.setMaxProgress(100);
    }

    private void initVideoView() {
        binding.videoView.setVideoPath(viewModel.action.getTitle());
        binding.videoView.start();
    }

    /**
     * Each timer exists only once its stage has started, so each one is null-checked: prepareTimer
     * in startReadyCountDownTime, restTimer in onRestShow and actionTimer in onStartNextAction for
     * time actions.
     */
    private void pauseCountDownTimer() {
        if (viewModel.actionTimer != null) {
            viewModel.actionTimer.pause();
        }
        if (viewModel.prepareTimer != null) {
            viewModel.prepareTimer.pause();
        }
        if (viewModel.restTimer != null) {
            viewModel.restTimer.pause();
        }
    }

    private void resumeCountDownTimer() {
        // The action timer resumes only while the timed-action layout is visible. The ready and
        // rest timers resume whenever they exist.
        if (viewModel.timeActionLayoutVisible.get()) {
            if (viewModel.actionTimer != null) {
                viewModel.actionTimer.resume();
            }
        }
        if (viewModel.prepareTimer != null) {
            viewModel.prepareTimer.resume();
        }
        if (viewModel.restTimer != null) {
            viewModel.restTimer.resume();
        }
    }

    /**
     * Loads the current action into both the main and rest video views. The main view is started
     * by handing it a MSG_PLAY_PATH message directly instead of calling start.
     */
    private void switchVideoViewToNextAction() {
        binding.videoView.setVideoPath(viewModel.currentAction.get().getTitle());
        binding.restLayout.restVideoView.setVideoPath(viewModel.currentAction.get().getTitle());
        binding.restLayout.restVideoView.start();
        Message message = new Message();
        message.what = FitnessVideoView.MSG_PLAY_PATH;
        binding.videoView.handleMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Stops the timers and releases the players before the normal finish runs.
        toFinish();
        super.finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.exercise_act_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initData() {
        // getExtras is dereferenced without a check, so the activity must be launched with the
        // bundle from getLunchBundle.
        viewModel.exerciseEntity2 =
            (ExerciseEntity) getIntent().getExtras().getSerializable(EXTRAS_TAG);
        int currentActionNumber = getIntent().getExtras().getInt(EXTRAS_INDEX_TAG);
        viewModel.level = getIntent().getExtras().getString(EXTRAS_LEVEL_TAG);
        viewModel.singleLevel = getIntent().getExtras().getBoolean(EXTRAS_IS_SINGLE_TAG);
        // The view model's own setup runs only after all four extras have been copied into it.
        viewModel.initData(currentActionNumber);
        viewModel.view = this;
    }

    @Override
    public void initViewObservable() {
        // The ready and time views are set up before the ready countdown starts, so the first tick
        // finds a configured progress view.
        initVideoView();
        initReadyView();
        initTimeView();
        startReadyCountDownTime();
    }

    @Override
    public void onActionEnded() {
        return;
    }

    @Override
    public void onActionDetailShow() {
        if (mActionDetailBottomSheetDialog == null) {
            mActionDetailBottomSheetDialog = new ActionDetailDialog();
        }
        // The listener and the current action are set on every show, so a reused dialog always
        // reflects the action now playing.
        mActionDetailBottomSheetDialog.setBottomSheetInterface(this);
        mActionDetailBottomSheetDialog.setActionEntity(viewModel.currentAction.get());
        mActionDetailBottomSheetDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onBackPressed() {
        // Back acts as the pause/resume toggle while the pause layout is up; otherwise it runs
        // tipCommand.
        if (viewModel.pauseLayoutVisible.get()) {
            viewModel.pauseResumeCommand.execute();
        } else {
            viewModel.tipCommand.execute();
        }
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        // Pairs with onBottomSheetDialogShow, which pauses the timers when the dialog opens.
        resumeCountDownTimer();
    }

    @Override
    public void onBottomSheetDialogExit() {
        return;
    }

    @Override
    public void onBottomSheetDialogShow() {
        pauseCountDownTimer();
    }

    @Override
    public void onCancel() {
        return;
    }

    @Override
    public void onCountDownTimerTick(long millisUntilFinished) {
        // Passes the raw remaining milliseconds as the progress value.
        binding.timeLayout.timeCountDownView.setProgress(millisUntilFinished);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMuteCheckChanged(boolean isChecked) {
        return;
    }

    @Override
    public void onPauseClick() {
        onPauseViewShow();
    }

    @Override
    public void onPauseViewDismiss() {
        // Stops the pause-view video that onPauseViewShow started.
        binding.pauseLayout.pauseVideoView.stop();
    }

    @Override
    public void onPauseViewShow() {
        binding.pauseLayout.pauseVideoView.setVideoPath(viewModel.currentAction.get().getTitle());
        binding.pauseLayout.pauseVideoView.start();
    }

    @Override
    public void onReadyCancel() {
        if (viewModel.prepareTimer != null) {
            // Reset rather than paused, so the ready countdown does not carry over.
            viewModel.prepareTimer.reset();
        }
    }

    @Override
    public void onReadyTick(long millisUntilFinished) {
        if (viewModel.voiceEnabled) {
            viewModel.speechTipPlayer.tipThreeSecondCountDown(millisUntilFinished);
        }
        // Uses integer division, e.g. 12999 ms gives "12". The progress step is then 15 - 12 + 1 =
        // 4, and at 15000 ms it is 1.
        viewModel.timerText.set(String.valueOf(millisUntilFinished / 1000L));
        binding.readyLayout.readyProgressView.setCurrentProgress(
            (15 - millisUntilFinished / 1000L + 1));
    }

    @Override
    public void onReadyTimerFinish() {
        // The end of the ready countdown is what moves the workout on to its next action.
        viewModel.nextActionCommand.execute();
    }

    /**
     * Shows the rest view and starts the rest countdown.
     */
    @Override
    public void onRestShow() {
        switchVideoViewToNextAction();
        // The round number and progress bar are both derived from actionModel and actionIndex.
        viewModel.roundNumber.set(viewModel.getIndexOfListForActionModel(viewModel.actionModel,
            viewModel.actionIndex));
        binding.restLayout.restProgressBar.setProgress(
            viewModel.getIndexProgressOfActionList(viewModel.actionModel, viewModel.actionIndex));
        refreshRestType();
        // A fresh 20000 ms rest timer with 1000 ms ticks; onRestTimeTick and onTimerDone handle
        // its events.
        viewModel.restTimer =
            viewModel.exerciseHelper.setRestCountDownTimer(20000, 1000, this);
        viewModel.restTimer.start();
        if (viewModel.voiceEnabled) {
            viewModel.speechTipPlayer.tipRestAction(viewModel.currentAction.get());
        }
    }

    /**
     * Adds 20 seconds to the remaining rest time.
     */
    @Override
    public void onRestTimeAdd() {
        // With 7000 ms left, the old timer is reset and a new one starts at 27000 ms, so only one
        // rest timer runs.
        long timeLeft = viewModel.restTimer.getMillisUntilFinished();
        if (viewModel.restTimer != null) {
            viewModel.restTimer.reset();
        }
        viewModel.restTimer =
            viewModel.exerciseHelper.setRestCountDownTimer(timeLeft + 20000, 1000, this);
        viewModel.restTimer.start();
    }

    @Override
    public void onRestTimeTick(long millisUntilFinished) {
        if (viewModel.voiceEnabled) {
            viewModel.speechTipPlayer.tipThreeSecondCountDown(millisUntilFinished);
        }
        // Shows the whole seconds left in the rest period through getActionCountTime.
        viewModel.exerciseTitle.set(
            viewModel.getActionCountTime((int) (millisUntilFinished / 1000)));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Starts the next action; a time-based action gets its own countdown.
     */
    @Override
    public void onStartNextAction() {
        switchVideoViewToNextAction();
        // Only time-based actions get a countdown. getActionTime is in seconds, so 30 becomes
        // 30000 ms, ticking every 100 ms (300 ticks). Repetition actions run without a timer.
        if (viewModel.actionTypeChecker.isTimeAction(viewModel.currentAction.get())) {
            viewModel.actionTimer =
                viewModel.exerciseHelper.setCountDownTimer(viewModel.currentAction.get().getActionTime()*1000, 100, this);
            viewModel.actionTimer.start();
        }
        viewModel.speechActionStartTip();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (viewModel.voiceEnabled) {
            // The action timer passes remaining time minus 1000 to the spoken countdown, while the
            // ready and rest ticks pass the raw value.
            viewModel.speechTipPlayer.tipThreeSecondCountDown(millisUntilFinished - 1000);
        }
        // Progress compares the full duration in milliseconds with the time remaining. The
        // displayed count truncates, e.g. 4500 ms shows 4 seconds.
        int timeProgress =
            ProgressUtils.getProgress(viewModel.currentAction.get().getActionTime() * 1000,
                millisUntilFinished);
        viewModel.progressNumber.set(timeProgress);
        viewModel.actionCountTime.set(
            viewModel.getActionCountTime((int) (millisUntilFinished / 1000)));
        binding.timeLayout.timeCountDownView.setProgressText("", timeProgress);
    }

    /**
     * Resets the rest timer.
     */
    @Override
    public void onTimerCancel() {
        // Only the rest timer is reset here; the other timers are left untouched.
        if (viewModel.restTimer != null) {
            viewModel.restTimer.reset();
        }
    }

    @Override
    public void onTimerDone() {
        // Ends the rest early. The timer is reset, the entity is reset with false, the videos
        // switch, and the start sound tips play.
        if (viewModel.restTimer != null) {
            viewModel.restTimer.reset();
        }
        viewModel.resetEntity(false);
        switchVideoViewToNextAction();
        viewModel.playActionStartSoundTips();
    }

    @Override
    public void onTimerFinish() {
        if (viewModel.actionTimer != null) {
            // Resets the finished action timer before switching actions. The videos reload
            // afterwards, so they load whatever currentAction holds after the switch.
            viewModel.actionTimer.reset();
        }
        viewModel.switchToNextAction(true);
        switchVideoViewToNextAction();
    }

    /**
     * Skipping is handled the same way as onTimerDone().
     */
    @Override
    public void onTimerSkip() {
        onTimerDone();
    }

    @Override
    public void onTrainingCheckChanged(boolean isChecked) {
        // Stored on the view model for its own use; nothing in this class reads it.
        viewModel.voiceTrainingEnabled = isChecked;
    }

    @Override
    public void onVoiceCheckChanged(boolean isChecked) {
        // voiceEnabled gates every speech tip issued from this class.
        viewModel.voiceEnabled = isChecked;
    }

    @Override
    public void onVoiceSettingBtnClick() {
        // Passes this activity as both the context and the listener. Dismissing the dialog resumes
        // the timers, although showing it pauses nothing.
        VoiceSettingManager.getInstance(this).showVoiceSettingDialog(this, this);
    }

    @Override
    public void onVoiceSettingDialogDismiss() {
        resumeCountDownTimer();
    }

    @Override
    public void onVoiceSettingDialogShow() {
        return;
    }

    public void refreshRestType() {
        // A time action shows its duration through getActionCountTime; any other action shows its
        // repeat count through getDoneString.
        if (viewModel.actionTypeChecker.isTimeAction(viewModel.currentAction.get())) {
            viewModel.restTypeText.set(
                viewModel.getActionCountTime(viewModel.currentAction.get().getActionTime()));
        } else {
            viewModel.restTypeText.set(
                viewModel.getDoneString(viewModel.currentAction.get().getNumberTime()));
        }
    }

    public void startReadyCountDownTime() {
        // 15000 ms with 1000 ms ticks matches the ready progress maximum of 15.
        viewModel.prepareTimer =
            viewModel.exerciseHelper.setReadyCountDownTimer(15000, 1000, this);
        viewModel.prepareTimer.start();
        if (viewModel.voiceEnabled) {
            viewModel.speechTipPlayer.tipActionReadySpeech(viewModel.currentAction.get());
        }
    }

    public void toFinish() {
        // Called from finish. It stops the action and rest timers, then releases the dialog and
        // both video players.
        if (viewModel.actionTimer != null){
            viewModel.actionTimer.stop();
        }
        if (viewModel.restTimer != null) {
            viewModel.restTimer.stop();
        }
        if (mActionDetailBottomSheetDialog != null) {
            mActionDetailBottomSheetDialog.release();
            mActionDetailBottomSheetDialog = null;
        }
        binding.videoView.release();
        binding.restLayout.restVideoView.release();
    }

}
