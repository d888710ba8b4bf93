/*
 * Abstract base of the training-tab binding: it holds the banner, the root layout and two nested
 * bindings for the included plans and local-training blocks, all passed in once by a subclass, and
 * exposes the view model through a getter beside an abstract setter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * Data binding for fragment_trainning: the banner and the two included card blocks.
 */
public abstract class FragmentDataBindingBase extends ViewDataBinding {
    /**
     * Nested binding objects, not views, so their content is bound through them.
     */
    public final LayoutTrainBottomBinding includeTrainingPlans;

    public final LayoutTrainLocalExerciseBinding includeLocalTraining;

    public final LinearLayout layoutRoot;

    public final XBanner xbannerTrainning;

    protected TrainningFragmentViewModel viewModel;

    protected FragmentDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutTrainBottomBinding includeTrainingPlans, LayoutTrainLocalExerciseBinding includeLocalTraining
            , LinearLayout layoutRoot, XBanner xbannerTrainning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTrainingPlans = includeTrainingPlans;
        this.includeLocalTraining = includeLocalTraining;
        this.layoutRoot = layoutRoot;
        this.xbannerTrainning = xbannerTrainning;
    }

    public abstract void setViewModel(TrainningFragmentViewModel viewModel);

    /**
     * Returns the stored field directly, null until something assigns it.
     */
    public TrainningFragmentViewModel getViewModel() {
        return viewModel;
    }
}
