/*
 * Base binding for the exercise screen. It exposes the tip and voice-setting buttons, the video
 * view and the title bar. It also holds one nested binding per phase layout: the exit prompt,
 * counted action, pause, ready, rest and timed action. A subclass maps these from the layout and
 * implements setViewModel to take the shared ExerciseViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Data binding for exercise_act_layout, under the field names ExerciseActivity reads.
 */
public abstract class ExerciseBindingBase extends ViewDataBinding {
    public final ImageButton tipButton;

    public final FitnessVideoView videoView;

    /**
     * Nested bindings are held as their abstract base types, so any subclass of each can be passed
     * in.
     */
    public final ExerciseExitIncludeBinding exitInclude;

    public final ExerciseNumberIncludeBinding numberInclude;

    public final ExercisePauseIncludeBinding pauseLayout;

    public final ExerciseReadyIncludeBinding readyLayout;

    public final ExerciseRestIncludeBinding restLayout;

    public final BaseExerciseBinding timeLayout;

    public final CommonTitleBar titleBar;

    public final ImageButton voiceSettingButton;

    /**
     * Stored by the subclass's setViewModel.
     */
    protected ExerciseViewModel viewModel;

    protected ExerciseBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton tipButton, FitnessVideoView videoView, ExerciseExitIncludeBinding exitInclude
            , ExerciseNumberIncludeBinding numberInclude, ExercisePauseIncludeBinding pauseLayout
            , ExerciseReadyIncludeBinding readyLayout, ExerciseRestIncludeBinding restLayout
            , BaseExerciseBinding timeLayout, CommonTitleBar titleBar, ImageButton voiceSettingButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipButton = tipButton;
        this.videoView = videoView;
        this.exitInclude = exitInclude;
        this.numberInclude = numberInclude;
        this.pauseLayout = pauseLayout;
        this.readyLayout = readyLayout;
        this.restLayout = restLayout;
        this.timeLayout = timeLayout;
        this.titleBar = titleBar;
        this.voiceSettingButton = voiceSettingButton;
    }

    public abstract void setViewModel(ExerciseViewModel viewModel);
}
