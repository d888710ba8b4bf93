/*
 * Abstract data-binding class for the item_recy_medium_plan layout, holding a button, an image and
 * three text views plus a PlanItemViewModel that a subclass sets through setViewModel. Inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal with R.layout.item_recy_medium_plan. bind instead attaches the
 * binding to a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel;

public abstract class ItemRecyMediumPlanBinding extends ViewDataBinding {
    /**
     * The five view fields are final and set once, from the constructor arguments.
     */
    public final Button button;

    public final ImageView image;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    /**
     * Null until a subclass assigns it; getViewModel only reads it.
     */
    protected PlanItemViewModel viewModel;

    protected ItemRecyMediumPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button, ImageView image, TextView textView1, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setViewModel(PlanItemViewModel viewModel);

    public PlanItemViewModel getViewModel() {
        return viewModel;
    }

    public static ItemRecyMediumPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets the parent's layout params but is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecyMediumPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecyMediumPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemRecyMediumPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recy_medium_plan, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemRecyMediumPlanBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemRecyMediumPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recy_medium_plan, null, false, component);
    }

    public static ItemRecyMediumPlanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecyMediumPlanBinding bind(View view, Object component) {
        return (ItemRecyMediumPlanBinding) ViewDataBinding.bind(component, view, R.layout.item_recy_medium_plan);
    }
}
