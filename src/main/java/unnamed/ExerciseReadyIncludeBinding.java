/*
 * Abstract base of the ready-countdown binding: a concrete subclass passes in the title text,
 * start button and circular progress view once through the constructor, and the view model reaches
 * the layout only through the subclass's setReadyViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;

/**
 * Data binding for exercise_ready_item, the ready countdown before the first action.
 */
public abstract class ExerciseReadyIncludeBinding extends ViewDataBinding {
    public final TextView actionTitleText;

    public final Button startButton;

    public final CircularProgressIndicator readyProgressView;

    protected ExerciseViewModel readyViewModel;

    protected ExerciseReadyIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionTitleText, Button startButton, CircularProgressIndicator readyProgressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTitleText = actionTitleText;
        this.startButton = startButton;
        this.readyProgressView = readyProgressView;
    }

    /**
     * Implemented by ExerciseReadyItemBinding, which stores the model, marks it dirty and requests
     * a rebind.
     */
    public abstract void setReadyViewModel(ExerciseViewModel readyViewModel);
}
