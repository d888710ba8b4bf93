/*
 * Abstract base of the rest-screen binding: it holds a card with a FitnessVideoView, the View
 * named middleView, the ready and action title texts, a progress bar and a rest time text, each
 * passed in once by a subclass constructor and kept final; the view model arrives only through the
 * abstract setRestViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;

/**
 * Data binding for exercise_full_screen_rest, the rest between two actions.
 */
public abstract class ExerciseRestIncludeBinding extends ViewDataBinding {
    public final CardView cardVideoView;

    public final FitnessVideoView restVideoView;

    public final View middleView;

    public final TextView readyTitleTextView;

    public final TextView actionTitleText;

    public final ProgressBar restProgressBar;

    public final TextView restTypeTimeText;

    /**
     * Null by default; the only setter here is abstract, so a concrete subclass decides how the
     * model is stored and bound.
     */
    protected ExerciseViewModel restViewModel;

    protected ExerciseRestIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardVideoView, FitnessVideoView restVideoView, View middleView, TextView readyTitleTextView
            , TextView actionTitleText, ProgressBar restProgressBar, TextView restTypeTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardVideoView = cardVideoView;
        this.restVideoView = restVideoView;
        this.middleView = middleView;
        this.readyTitleTextView = readyTitleTextView;
        this.actionTitleText = actionTitleText;
        this.restProgressBar = restProgressBar;
        this.restTypeTimeText = restTypeTimeText;
    }

    public abstract void setRestViewModel(ExerciseViewModel restViewModel);
}
