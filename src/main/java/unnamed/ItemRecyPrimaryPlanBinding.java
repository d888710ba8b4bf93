/*
 * Declares one plan row's start button, lock icon and three text views as public fields, and keeps
 * the row's view model stored by the subclass setter. ItemRecyPrimaryPlanBindingImpl fills these
 * fields from its slots 7, 6, 4, 2 and 3. It then rewrites their text and visibility from the view
 * model.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel;

/**
 * Data binding for item_recy_primary_plan, one day of the primary plan.
 */
public abstract class ItemRecyPrimaryPlanBinding extends ViewDataBinding {
    public final Button startButton;

    public final ImageView lockIcon;

    public final TextView iconTimeImage;

    public final TextView unitImage;

    public final TextView iconTotalImage;

    protected PlanItemViewModel viewModel;

    /**
     * The final fields are set only here, before any binding pass can read them.
     */
    protected ItemRecyPrimaryPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button startButton, ImageView lockIcon, TextView iconTimeImage, TextView unitImage, TextView iconTotalImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.lockIcon = lockIcon;
        this.iconTimeImage = iconTimeImage;
        this.unitImage = unitImage;
        this.iconTotalImage = iconTotalImage;
    }

    public abstract void setViewModel(PlanItemViewModel viewModel);

    public PlanItemViewModel getViewModel() {
        return viewModel;
    }
}
