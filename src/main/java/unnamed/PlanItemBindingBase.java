/*
 * Declares the views of one plan day row and the item view model that fills them. A concrete
 * subclass maps the button, status image and three texts into this constructor and implements
 * setViewModel; getViewModel returns whatever that subclass last stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel;

/**
 * Data binding for item_recy_advanced_plan, one day of the advanced plan.
 */
public abstract class PlanItemBindingBase extends ViewDataBinding {
    public final Button startButton;

    public final ImageView statusImage;

    public final TextView itemsTextView;

    public final TextView dayTextView;

    public final TextView timeTextView;

    /**
     * Protected so the subclass's setter and its binding pass share it.
     */
    protected PlanItemViewModel viewModel;

    protected PlanItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Button startButton, ImageView statusImage, TextView itemsTextView, TextView dayTextView, TextView timeTextView) {
        // Passes on how many observables the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.statusImage = statusImage;
        this.itemsTextView = itemsTextView;
        this.dayTextView = dayTextView;
        this.timeTextView = timeTextView;
    }

    public abstract void setViewModel(PlanItemViewModel viewModel);

    public PlanItemViewModel getViewModel() {
        return viewModel;
    }
}
