/*
 * Base class for the timed-action binding. It holds the title text, the previous and next skip
 * buttons and the countdown progress button, all mapped by a subclass. The subclass also sets the
 * ExerciseViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

/**
 * Data binding for exercise_action_time_item, a timed action.
 */
public abstract class BaseExerciseBinding extends ViewDataBinding {
    public final TextView actionTitleText;

    public final Button skipNextButton;

    public final Button skipPreviousButton;

    public final AnimDownloadProgressButton timeCountDownView;

    /**
     * Holds the model a subclass stores through setTimeViewModel.
     */
    protected ExerciseViewModel mTimeViewModel;

    protected BaseExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionTitleText, Button skipNextButton, Button skipPreviousButton
            , AnimDownloadProgressButton timeCountDownView) {
        // The local field count is the number of observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTitleText = actionTitleText;
        this.skipNextButton = skipNextButton;
        this.skipPreviousButton = skipPreviousButton;
        this.timeCountDownView = timeCountDownView;
    }

    public abstract void setTimeViewModel(ExerciseViewModel timeViewModel);
}
