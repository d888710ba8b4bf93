/*
 * Base class for the pause screen binding. It exposes the action title and the pause video view.
 * ExerciseFullScreenPauseBinding implements setPauseViewModel to store the model and request a
 * rebind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;

/**
 * Data binding for exercise_full_screen_pause, shown while a timed action is paused.
 */
public abstract class ExercisePauseIncludeBinding extends ViewDataBinding {
    public final TextView actionTitleText;

    public final FitnessVideoView pauseVideoView;

    /**
     * The subclass's executeBindings reads the commands and the current action from this.
     */
    protected ExerciseViewModel pauseViewModel;

    protected ExercisePauseIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionTitleText, FitnessVideoView pauseVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTitleText = actionTitleText;
        this.pauseVideoView = pauseVideoView;
    }

    public abstract void setPauseViewModel(ExerciseViewModel pauseViewModel);
}
