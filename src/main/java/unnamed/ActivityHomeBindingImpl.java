/*
 * Binding for the home screen layout: the root LinearLayout, the fragment container and the bottom
 * navigation. Its constructor maps the three views, tags the root and asks for a first pass. The
 * dirty flags only track whether a pass is pending, because executeBindings writes no values to
 * views and the view model is stored but not used.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeViewModel;

/**
 * Binding for activity_home: the tab container and the bottom navigation. Nothing is bound to the
 * view model.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are positions in the bindings array; position 0 is the root.
        sViewsWithIds.put(R.id.home_fragment_container, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    /**
     * With every bit set at the start, hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the number of views to map: the root plus the two ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A count of 0 observable fields means nothing is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (BottomNavigationView) bindings[2]
        );
        // This clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // This stores the binding on the root view, so it can later be looked up from that view.
        setRootTag(view);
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
            // Any non-zero value marks a pass as pending until executeBindings clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the only variable this binding accepts; any other id returns false.
        if (16 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // No rebind is requested, since no expression reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flags, because there are no bound values to update.
            mDirtyFlags = 0;
        }
    }
}
