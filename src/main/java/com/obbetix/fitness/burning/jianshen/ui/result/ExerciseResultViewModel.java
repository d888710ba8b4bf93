/*
 * Holds the state bound to the workout result screen: the finished action model and texts derived
 * from it, the user's weight text and BMI, and commands for back, home, settings, share and weight
 * editing. initData must run after actionModel is set, since it reads that model and also fills
 * appModel and soundPlayer. onStart then plays a congratulation sound once. Share and weight taps
 * go to clickListener, and refreshUI recomputes the weight text and BMI after the user edits
 * weight or height.
 */
package com.obbetix.fitness.burning.jianshen.ui.result;

import android.app.Application;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryActivity;
import com.obbetix.fitness.burning.jianshen.ui.settings.SettingActivity;
import com.obbetix.fitness.burning.jianshen.utils.BMIHelper;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.SoundEffectPlayer;
import unnamed.UserManager;

public class ExerciseResultViewModel extends BurningBaseViewMode {


    public UserManager appModel;
    public SoundEffectPlayer soundPlayer;
    public ObservableField<ActionModelEntity> actionModel = new ObservableField<>();
    public ObservableField<String> actionCount = new ObservableField<>("0");
    public ObservableField<String> spentTimeText = new ObservableField<>("");
    public ObservableField<String> userWeightText = new ObservableField<>("");
    public ObservableDouble bmiValue = new ObservableDouble();
    /**
     * Set by the activity when the two-step BMI setup starts, and cleared once the height dialog
     * opens.
     */
    public boolean bmiSettingPending = false;
    /**
     * Null until the activity assigns it; the share and weight commands check for null and do
     * nothing without it.
     */
    public ExerciseResultClickListener clickListener;

    public ExerciseResultViewModel(Application application) {
        super(application);
    }

    public ExerciseResultViewModel(Application application, UserManager model) {
        super(application, model);
    }

    public double getUserHeight() {
        return model.getUserHeight();
    }

    public double getUserWeight() {
        return model.getUserWeight();
    }


    /**
     * Back and home both open the history screen and then finish this screen.
     */
    public BindingCommand backCommand = new BindingCommand<>(() -> {
        startToHistoryAct();
        finish();
    });

    public BindingCommand homeCommand = new BindingCommand<>(() -> backCommand.execute());

    /**
     * Opens settings on the reminder page.
     */
    public BindingCommand settingCommand = new BindingCommand<>(() ->
            startActivity(SettingActivity.class, SettingActivity.getLunchBundle(SettingActivity.TYPE_REMINDER)));

    public BindingCommand shareCommand = new BindingCommand<>(() -> {
        if (clickListener != null) {
            clickListener.onShareClick();
        }
    });

    public BindingCommand weightSettingCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if (clickListener != null) {
                clickListener.onWeightSettingClick();
            }
        }
    });
    /**
     * Cleared after the first sound, so repeated onStart calls stay silent.
     */
    public boolean shouldPlaySound = true;

    private void startToHistoryAct() {
        startActivity(HistoryActivity.class, HistoryActivity.launch());
    }

    public void initData() {
        // The count is the number of action ids, as text: five ids give "5".
        actionCount.set(String.valueOf(actionModel.get().getActionIdList().size()));
        // Spent time is divided by 1000 and truncated toward zero: 95500 gives 95.
        spentTimeText.set(getActionCountTime((int) (actionModel.get().getSpentTime() / 1000f)));
        userWeightText.set(getUserWeightStr());
        // appModel refers to the base model so the activity can pass it to the BMI dialogs.
        appModel = model;
        soundPlayer = appModel.getSoundPoolFactory();
    }

    @Override
    public void onStart() {
        super.onStart();
        playActionStartSoundTips();
    }

    public void playActionStartSoundTips() {

        // soundPlayer stays null until initData runs. In that case the flag stays set, so a later
        // call can still play the sound.
        if (soundPlayer != null && shouldPlaySound) {
            soundPlayer.playCongratulationSound();
            shouldPlaySound = false;
        }
    }

    public void refreshUI() {
        userWeightText.set(getUserWeightStr());
        // Same formula as the activity's initChartView, so both give the same value for the same
        // weight and height.
        bmiValue.set(BMIHelper.calculateBMI(BMIHelper.kgToPounds(getUserWeight()), BMIHelper.cmTpInch(getUserHeight())));
    }

}
