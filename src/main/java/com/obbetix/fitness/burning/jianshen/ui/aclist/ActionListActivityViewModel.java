/*
 * Holds the state of the action-list screen: the level, the single-level flag, the day index, the
 * calorie count and the exercise passed on to ExerciseActivity. The activity sets level, index and
 * singleLevel directly and then calls initView, which records the exercise and the level used for
 * the banner. startExerciseCommand starts ExerciseActivity with these values, and setImgRes picks
 * the banner from the stored level.
 */
package com.obbetix.fitness.burning.jianshen.ui.aclist;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableFloat;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseActivity;

import unnamed.BindingCommand;
import unnamed.UserManager;

public class ActionListActivityViewModel extends BurningBaseViewMode {

    /**
     * Set directly by the activity, separately from currentLevel.
     */
    public String level;
    public boolean singleLevel;
    public ObservableFloat calories = new ObservableFloat();
    /**
     * Filled only by initView, and until then the empty string picks the primary banner.
     */
    private String currentLevel = "";
    public int index = 0;
    public ActionModelEntity actionModel;
    public BindingCommand startExerciseCommand = new BindingCommand(() -> {
        startExercise();
    });

    private void startExercise() {
        // exerciseEntity is the inherited field that initView sets, so it is null if initView has
        // not run.
        Bundle tem = ExerciseActivity.getLunchBundle(exerciseEntity, index, level, singleLevel);
        startActivity(ExerciseActivity.class, tem);
    }

    public BindingCommand backCommand = new BindingCommand(() -> {
        finishPage();
    });

    private void finishPage() {
        onBackPressed();
    }

    public ActionListActivityViewModel(Application application) {
        super(application);
    }

    public ActionListActivityViewModel(Application application, UserManager userManager) {
        super(application, userManager);
    }

    public ActionEntity getActionEntityById(int actionId) {
        // Resolves an id through the user manager, and the activity uses this for both the list
        // rows and the popup.
        return userManager.getActionEntityForId(actionId);
    }

    public void initView(ExerciseEntity exerciseEntity, ActionModelEntity actionModelEntity, String level, int index) {
        this.exerciseEntity = exerciseEntity;
        currentLevel = level;
        this.index = index;
        this.actionModel = actionModelEntity;
        // Calories come from the action model and go into an observable so the layout picks them
        // up.
        calories.set(actionModelEntity.getCalories());
    }

    @Override
    public Drawable setImgRes(int ids) {
        // The incoming ids value is always replaced, and any level not listed, including "", falls
        // to the primary banner.
        switch (currentLevel) {
            case "PRIMARY":
            default:
                ids = R.string.primary_banner_front;
                break;
            case "MEDIUM":
                ids = R.string.intermediate_banner_front;
                break;
            case "ADVNCED":
                ids = R.string.advanced_banner_front;
                break;
        }
        return super.setImgRes(ids);
    }
}
