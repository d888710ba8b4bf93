/*
 * Base class for the counted-action binding. It exposes the title, the repetition text and the
 * previous and next skip buttons. Its subclass, ExerciseActionNumberItemBinding, stores the model,
 * marks it dirty and requests a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;

/**
 * Data binding for exercise_action_number_item, a counted action.
 */
public abstract class ExerciseNumberIncludeBinding extends ViewDataBinding {
    public final TextView actionTitleText;

    public final TextView numberText;

    public final Button skipNextButton;

    public final Button skipPreviousButton;

    /**
     * The subclass's executeBindings reads every bound value and click command from this model.
     */
    protected ExerciseViewModel numberViewModel;

    protected ExerciseNumberIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionTitleText, TextView numberText, Button skipNextButton, Button skipPreviousButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTitleText = actionTitleText;
        this.numberText = numberText;
        this.skipNextButton = skipNextButton;
        this.skipPreviousButton = skipPreviousButton;
    }

    public abstract void setNumberViewModel(ExerciseViewModel numberViewModel);
}
