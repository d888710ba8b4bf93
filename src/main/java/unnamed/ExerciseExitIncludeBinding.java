/*
 * Base class for the exit prompt binding. It exposes no views; its only member is the
 * ExerciseViewModel slot, which a subclass fills through setExitViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;

/**
 * Data binding for exercise_full_screen_exit, the prompt before leaving the exercise.
 */
public abstract class ExerciseExitIncludeBinding extends ViewDataBinding {

    protected ExerciseViewModel exitViewModel;

    protected ExerciseExitIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setExitViewModel(ExerciseViewModel exitViewModel);
}
