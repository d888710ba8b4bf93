/*
 * Abstract base of the plan-tab binding: it keeps the ViewPager passed in by a subclass and the
 * view model, which is set through the abstract setter and read back through getViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanFragmentViewModel;

/**
 * Data binding for fragment_plan. The screen pages the three plan levels in viewPager.
 */
public abstract class FragmentPlanBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    protected PlanFragmentViewModel viewModel;

    protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(PlanFragmentViewModel viewModel);

    /**
     * A plain read of the field; no rebind happens here.
     */
    public PlanFragmentViewModel getViewModel() {
        return viewModel;
    }
}
