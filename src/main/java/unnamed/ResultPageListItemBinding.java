/*
 * Declares the BMI view of the result page's lower section and the view model feeding it. A
 * concrete subclass maps the view and implements setBottomViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.result.ExerciseResultViewModel;
import com.obbetix.fitness.burning.jianshen.ui.views.BMIView;

/**
 * Data binding for result_page_list_item, the weight, BMI and settings part of the result page.
 */
public abstract class ResultPageListItemBinding extends ViewDataBinding {
    public final BMIView bmiView;

    /**
     * Protected so the subclass's setter and binding pass can share it.
     */
    protected ExerciseResultViewModel mBottomViewModel;

    protected ResultPageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BMIView bmiView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmiView = bmiView;
    }

    public abstract void setBottomViewModel(ExerciseResultViewModel bottomViewModel);
}
