/*
 * Data binding for a layout whose root LinearLayout holds a single ViewPager, with a slot for an
 * InfoEditActivityViewModel. The constructor maps both views, clears the root's tag and calls
 * invalidateAll, which sets one dirty bit and requests a rebind. executeBindings then only clears
 * the flags, because no view reads from the model. setVariable routes the model to its setter, and
 * the setter only stores it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.splash.InfoEditActivityViewModel;

/**
 * Binding for activity_user_info_edit: the pager of the height, weight and gender pages. The view
 * model is variable 15 (userInfoViewModel); nothing is bound to it.
 */
public class ActivityUserInfoEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    public final ViewPager viewPager;

    protected InfoEditActivityViewModel userInfoViewModel;

    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // The pager has no expression, so it is found by its id and stored in slot 1; slot 0 is
        // the root.
        viewsWithIds.put(R.id.view_pager_info_edit, 1);
    }

    public ActivityUserInfoEditBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of view slots: the root and the pager.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ActivityUserInfoEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 0 observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses; any nonzero value makes hasPendingBindings
            // report true until executeBindings runs.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setUserInfoViewModel(InfoEditActivityViewModel UserInfoViewModel) {
        // No dirty bit is set and no rebind is requested here.
        this.userInfoViewModel = UserInfoViewModel;
    }

    public InfoEditActivityViewModel getUserInfoViewModel() {
        return userInfoViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setUserInfoViewModel((InfoEditActivityViewModel) variable);
        }
        else {
            // Any other id is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
