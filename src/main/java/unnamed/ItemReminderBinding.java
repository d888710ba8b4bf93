/*
 * Shows one reminder row. Each binding pass reads the view model's entity for the time text and
 * the switch state, and hands the switch and delete commands to the row's views. setViewModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the object's lock. All four views come from binding tags, since no id map is given, and
 * none of them is exposed publicly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;
import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.ReminderItemViewModel;

/**
 * Binds one ReminderItemViewModel to item_reminder: the time, the on/off switch and the delete
 * control. Dirty bits: 0x1 view model replaced, 0x2 full invalidate.
 */
public class ItemReminderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView timeText;
    private final SwitchCompat openSwitch;
    private final TextView deleteText;

    protected ReminderItemViewModel viewModel;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemReminderBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots hold the root layout, time text, switch and delete text, in the order the
        // private constructor reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemReminderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable fields are tracked, so changes inside entity only show after setViewModel
        // or invalidateAll.
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.openSwitch = (SwitchCompat) bindings[2];
        this.openSwitch.setTag(null);
        this.deleteText = (TextView) bindings[3];
        this.deleteText.setTag(null);
        // Stores this binding on the row's root view so it can be found from the view.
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
        // 16 is the id setViewModel notifies; other ids are ignored and return false.
        if (16 == variableId) {
            setViewModel((ReminderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReminderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public ReminderItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during this pass are kept for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReminderItemViewModel viewModel = this.viewModel;
        String timeString = null;
        boolean entityOpen = false;
        BindingCommand<Boolean> viewModelSwitchCommand = null;
        BindingCommand viewModelDeleteCommand = null;

        // 0x3 takes both the replaced view model bit and the full invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                RemindEntity entity = viewModel.entity;
                // A null view model or entity leaves the time null and the switch unchecked; the
                // commands become null only when the view model itself is null.
                if (entity != null) {
                    // read viewModel.entity.hour + ":" + viewModel.entity.minute
                    timeString = entity.getHour() + ":" + entity.getMinute();
                    entityOpen = entity.isOpen();
                }
                viewModelSwitchCommand = viewModel.switchCommand;
                viewModelDeleteCommand = viewModel.deleteCommand;
            }
            TextViewBindingAdapter.setText(this.timeText, timeString);
            // The listener is set before the state, so a recycled row reports only its own
            // reminder's state.
            final BindingCommand<Boolean> switchCommand = viewModelSwitchCommand;
            // A null command installs no listener, so toggling the switch then runs nothing.
            this.openSwitch.setOnCheckedChangeListener(switchCommand == null ? null
                    : (buttonView, isChecked) -> switchCommand.execute(isChecked));
            // If the switch state differs from entityOpen, this fires the listener just installed,
            // so switchCommand runs with the entity's own value.
            CompoundButtonBindingAdapter.setChecked(this.openSwitch, entityOpen);
            // deleteCommand is null when the view model is null.
            BindingCommandAdapter.onClickCommand(this.deleteText, viewModelDeleteCommand, false);
        }
    }
}
