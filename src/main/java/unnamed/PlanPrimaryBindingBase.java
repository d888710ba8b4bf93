/*
 * Declares the view references and the adapter and view-model variables for the primary plan
 * screen. A concrete subclass maps the four views into this constructor and implements both
 * setters. getViewModel exposes whatever that subclass stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemBindingAdapter;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.primary.PlanPrimaryFragmentViewModel;

/**
 * Data binding for fragment_plan_primary: header image, days left and the list of days.
 */
public abstract class PlanPrimaryBindingBase extends ViewDataBinding {
    public final LinearLayout llRoot;

    public final RecyclerView itemsView;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * Protected so the subclass's setAdapter can store it and its binding pass can attach it to
     * itemsView.
     */
    protected PlanItemBindingAdapter adapter;

    protected PlanPrimaryFragmentViewModel viewModel;

    protected PlanPrimaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llRoot, RecyclerView itemsView, ImageView imageView, TextView textView) {
        // The local field count bounds the observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.itemsView = itemsView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setAdapter(PlanItemBindingAdapter adapter);

    /**
     * The implementation stores the model and chooses which views it refreshes.
     */
    public abstract void setViewModel(PlanPrimaryFragmentViewModel viewModel);

    public PlanPrimaryFragmentViewModel getViewModel() {
        return viewModel;
    }
}
