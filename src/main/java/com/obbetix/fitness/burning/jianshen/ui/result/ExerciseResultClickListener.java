/*
 * Callbacks for weight, BMI and share taps, implemented by ExerciseResultActivity.
 */
package com.obbetix.fitness.burning.jianshen.ui.result;

public interface ExerciseResultClickListener {
    void onWeightSettingClick();

    void onBMISettingClick();

    void onShareClick();
}
