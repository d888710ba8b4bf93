/*
 * Abstract base of the result-header binding: it keeps the two ImageViews around a middle
 * LinearLayout, passed in once by a subclass, and receives its view model only through
 * setTopViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.result.ExerciseResultViewModel;

/**
 * Data binding for result_action_model_info_item, the calories, action count and time of the result
 * header.
 */
public abstract class ExerciseResultTopBindingBase extends ViewDataBinding {
    public final ImageView leftIntervalView;

    public final LinearLayout middleItem;

    public final ImageView rightIntervalView;

    /**
     * Null by default; ExerciseResultBindingBase reaches this binding through its infoItemLayout
     * field.
     */
    protected ExerciseResultViewModel mTopViewModel;

    protected ExerciseResultTopBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftIntervalView, LinearLayout middleItem, ImageView rightIntervalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIntervalView = leftIntervalView;
        this.middleItem = middleItem;
        this.rightIntervalView = rightIntervalView;
    }

    public abstract void setTopViewModel(ExerciseResultViewModel topViewModel);
}
