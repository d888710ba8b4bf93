/*
 * Shows a view model's observable calorie value as text in the action list layout and keeps that
 * text current. Three paths set dirty bits and then schedule a rebind: setting the view model, a
 * change event from the registered ObservableFloat routed through onFieldChange, and
 * invalidateAll. executeBindings then takes and clears the bits under the object lock. It
 * re-registers the observable as local field 0 and writes String.valueOf of its value, or null
 * when the view model or its calories is missing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivityViewModel;

/**
 * Binds the calories of the action model to layout_aclist_recy. Dirty bits: 0x1 calories, 0x2 the
 * view model, 0x4 invalidateAll.
 */
public class LayoutAclistRecyBinding extends ActionListRecyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, placed at slots 2 and 3 of the array that
     * mapBindings fills; slot 0 is the root and slot 1 is the calories text.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_action_list, 2);
        sViewsWithIds.put(R.id.tv_action_count, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
     * narrows it to 0x4; zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public LayoutAclistRecyBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the slot count: the root, the calories text and the two id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LayoutAclistRecyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable: the calories, local field id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caloriesText.setTag(null);
        setRootTag(root);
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
            // Assigns instead of ORing, because 0x4 alone passes the 0x7 mask in executeBindings,
            // so the older bits are not needed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the same id that the setter announces through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setActionListActivityViewModel((ActionListActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionListActivityViewModel(ActionListActivityViewModel actionListActivityViewModel) {
        this.actionListActivityViewModel = actionListActivityViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCalories((ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCalories(ObservableFloat viewModelCalories, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableFloat reports from set; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionListActivityViewModel viewModel = this.actionListActivityViewModel;
        ObservableFloat viewModelCalories = null;
        String viewModelCaloriesText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.calories
                viewModelCalories = viewModel.calories;
            }
            // Registers the current ObservableFloat as local field 0; passing null drops the
            // listener on the previous one when the view model is cleared or replaced.
            updateRegistration(0, viewModelCalories);

            if (viewModelCalories != null) {
                // read String.valueOf(viewModel.calories.get())
                viewModelCaloriesText = String.valueOf(viewModelCalories.get());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.caloriesText, viewModelCaloriesText);
        }
    }
}
