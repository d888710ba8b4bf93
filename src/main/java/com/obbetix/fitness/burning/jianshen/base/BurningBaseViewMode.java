/*
 * Shared view model for the workout screens. On construction it takes the UserManager (the
 * app-wide instance unless one is passed) and snapshots the user and the exercise named by
 * getFitnessType. Its helpers turn action models and user data into the strings, progress values
 * and drawables that layouts bind to.
 */
package com.obbetix.fitness.burning.jianshen.base;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.entity.UserEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.ProgressUtils;
import com.obbetix.fitness.burning.jianshen.utils.ActionTitleFormatter;
import com.obbetix.fitness.burning.jianshen.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.UserManager;

public class BurningBaseViewMode extends BaseViewModel<UserManager> {
    public UserManager userManager;
    public UserEntity user;
    public ExerciseEntity exerciseEntity;

    public BurningBaseViewMode(@NonNull Application application) {
        // This constructor uses the app-wide UserManager; tests or callers can pass their own
        // through the second constructor.
        this(application, UserManager.getInstance(application));
    }

    public BurningBaseViewMode(@NonNull Application application, UserManager userManager) {
        super(application, userManager);
        this.userManager = userManager;
        // These are read once here, so later changes in UserManager are not seen through these
        // fields.
        this.user = userManager.getUser();
        // getFitnessType is called from this constructor, before a subclass's own fields are
        // initialized, so an override must return without reading them.
        this.exerciseEntity = userManager.getExerciseEntityForEnumType(getFitnessType());
    }

    /**
     * The plan view models name their exercise here; null for the others.
     */
    protected FitnessEnum getFitnessType() {
        return null;
    }

    /**
     * The string's value names a drawable; women get its "_female" variant where one exists.
     */
    public Drawable setImgRes(int stringResId) {
        Resources resources = getApplication().getResources();
        String packageName = getApplication().getPackageName();
        String name = resources.getString(stringResId);
        int drawableId = 0;
        // mGender false means female. For a string value "plank", a woman gets "plank_female" if
        // that drawable exists, otherwise "plank".
        if (!user.mGender.get()) {
            drawableId = resources.getIdentifier(name + "_female", "drawable", packageName);
        }
        // getIdentifier returns 0 when no drawable has that name. If both lookups miss,
        // getDrawable(0) throws Resources.NotFoundException.
        if (drawableId == 0) {
            drawableId = resources.getIdentifier(name, "drawable", packageName);
        }
        return resources.getDrawable(drawableId, null);
    }

    public String getActionCountTime(int seconds) {
        return DateTimeUtils.formatRunTime(seconds);
    }

    public String getDoneString(int reps) {
        return DateTimeUtils.formatDoneTimeString(reps);
    }

    public String getIndexOfListForActionModel(ActionModelEntity actionModel, int actionIndex) {
        // actionIndex is zero-based, so index 2 of a 5-action model gives "3/5".
        return (actionIndex + 1) + "/" + actionModel.getActionIdList().size();
    }

    public int getIndexProgressOfActionList(ActionModelEntity actionModel, int actionIndex) {
        int size = actionModel.getActionIdList().size();
        // The second argument is the number of actions left after this one; for 5 actions at index
        // 2 it is 5 - 3 = 2.
        return ProgressUtils.getProgress(size, size - (actionIndex + 1));
    }

    public List<ActionModelEntity> getDoneActionModelList(List<ExerciseEntity> exercises) {
        List<ActionModelEntity> result = new ArrayList<>();
        for (ExerciseEntity exercise : exercises) {
            // An exercise needs at least one model added first, because getActionModelList stays
            // null until then and addAll(null) throws.
            result.addAll(exercise.getActionModelList());
        }
        return result;
    }

    public String getUserWeightStr() {
        return userManager.getUserWeight() + " kg";
    }

    public String getActionTitle(ActionEntity action) {
        if (action == null) {
            return null;
        }
        return ActionTitleFormatter.getActionTitle(action);
    }
}
