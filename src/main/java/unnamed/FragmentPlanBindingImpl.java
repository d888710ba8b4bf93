/*
 * Concrete plan-tab binding: it maps the root layout and the pager and keeps a dirty mask under
 * the instance lock, which setViewModel and invalidateAll raise. executeBindings only clears that
 * mask and touches no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanFragmentViewModel;

/**
 * Binding for fragment_plan: the root and the pager, found by its id. Nothing is bound to the view
 * model: dirty bit 0x1 is a new view model and 0x2 a full invalidate.
 */
public class FragmentPlanBindingImpl extends FragmentPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is found by its id into slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.vp_plan, 1);
    }

    // views
    private final LinearLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPlanBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPlanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields, since nothing observable is registered and onFieldChange always
        // returns false.
        super(bindingComponent, view, 0
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial all-ones mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the same id setViewModel notifies; any other id is reported as not set.
        if (16 == variableId) {
            setViewModel((PlanFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PlanFragmentViewModel viewModel) {
        // Stores the model for getViewModel and marks 0x1; the pass that follows only clears the
        // bit.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask makes hasPendingBindings false again, even though no view changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
