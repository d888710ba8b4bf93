/*
 * Declares the view references and the two binding variables, the day adapter and the view model,
 * for the advanced plan screen. A concrete subclass maps the views, passes them to this
 * constructor and implements both setters. getViewModel returns whatever that subclass has stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemBindingAdapter;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.advanced.PlanAdvancedFragmentViewModel;

/**
 * Data binding for fragment_plan_advanced: header image, days left and the list of days.
 */
public abstract class PlanAdvancedFragmentBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public final ImageView imageView;

    public final TextView dayCountText;

    /**
     * Protected so the subclass's setAdapter can store it and its binding pass can hand it to the
     * list.
     */
    protected PlanItemBindingAdapter adapter;

    protected PlanAdvancedFragmentViewModel viewModel;

    protected PlanAdvancedFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, RecyclerView recyclerView, ImageView imageView, TextView dayCountText) {
        // The local field count fixes how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.dayCountText = dayCountText;
    }

    public abstract void setAdapter(PlanItemBindingAdapter adapter);

    /**
     * The implementation stores the model and decides which views it refreshes.
     */
    public abstract void setViewModel(PlanAdvancedFragmentViewModel viewModel);

    public PlanAdvancedFragmentViewModel getViewModel() {
        return viewModel;
    }
}
