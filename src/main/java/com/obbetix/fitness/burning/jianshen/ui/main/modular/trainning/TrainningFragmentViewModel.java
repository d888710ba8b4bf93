/*
 * View model for the training screen. It holds male and female drawable tables used by the static
 * setTrainningImgRes binding helper, and a GenderState whose flag notifies the fragment to rebuild
 * its banner. It also offers userManager lookups that map a FitnessEnum to its ExerciseEntity and
 * to the action model at a chosen index of that entity's id list.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning;

import android.app.Application;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;

import java.util.List;

import unnamed.UserManager;

public class TrainningFragmentViewModel extends BurningBaseViewMode {
    public GenderState genderState = new GenderState(user.mGender);
    /**
     * Parallel to femaleImgRes: the same index names the same tile in both tables, sixteen entries
     * each.
     */
    private static int[] maleImgRes = {
            R.drawable.train_img_abs,
            R.drawable.train_img_chest,
            R.drawable.local_legtraining,
            R.drawable.local_armtraining,
            R.drawable.local_shouderback,
            R.drawable.img_classicsport,
            R.drawable.img_abstraining,
            R.drawable.img_hiitgrease,
            R.drawable.img_legstraining,
            R.drawable.img_armstraining,
            R.drawable.strech_body,
            R.drawable.strech_morning,
            R.drawable.stretch_upperbody,
            R.drawable.strech_neck,
            R.drawable.strech_evening,
            R.drawable.stretch_lowerbody};

    private static int[] femaleImgRes = {
            R.drawable.train_img_abs_female,
            R.drawable.train_img_chest_female,
            R.drawable.local_legtraining_female,
            R.drawable.local_armtraining_female,
            R.drawable.local_shouderback_female,
            R.drawable.img_classicsport_female,
            R.drawable.img_abstraining_female,
            R.drawable.img_hiitgrease_female,
            R.drawable.img_legstraining_female,
            R.drawable.img_armstraining_female,
            R.drawable.strech_body_female,
            R.drawable.strech_morning_female,
            R.drawable.stretch_upperbody_female,
            R.drawable.strech_neck_female,
            R.drawable.strech_evening_female,
            R.drawable.stretch_lowerbody_female};

    /**
     * An out-of-range id falls back to 0; for example both 16 and -1 load index 0. The bounds
     * check uses the male table's length, which is safe for the female table only because both
     * tables hold sixteen entries.
     */
    public static void setTrainningImgRes(ImageView view, boolean isMale, int id) {
        if (id < 0 || id >= maleImgRes.length) {
            id = 0;
        }
        Glide.with(view)
                .load(isMale ? maleImgRes[id] : femaleImgRes[id])
                .into(view);
    }

    /**
     * primary is a position in the exercise's action model id list; the fragment passes 0, 1 or 2,
     * and a shorter list makes get throw.
     */
    public ActionModelEntity getActionModelEntityById(FitnessEnum fitnessEnum, int primary) {
        ExerciseEntity exerciseEntity = userManager.getExerciseEntityForEnumType(fitnessEnum);
        List<String> actionModelIdList = exerciseEntity.getActionModelIdList();
        return userManager.getActionModelEntityForId(actionModelIdList.get(primary));
    }

    /**
     * genderFlag is built with the passed ObservableBoolean as a data-binding dependency, so a
     * change on that value notifies genderFlag's callbacks.
     */
    public class GenderState {
        public ObservableBoolean genderFlag;

        public GenderState(ObservableBoolean genderState) {
            this.genderFlag = new ObservableBoolean(genderState);
        }
    }

    public TrainningFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public TrainningFragmentViewModel(@NonNull Application application, UserManager user) {
        super(application, user);
    }

    /**
     * Repeats the first step of getActionModelEntityById; the fragment calls both methods, so each
     * launch looks up the exercise entity twice.
     */
    public ExerciseEntity getExerciseEntityByFitnessEnum(FitnessEnum fitnessEnum) {
        return userManager.getExerciseEntityForEnumType(fitnessEnum);
    }
}
