/*
 * Concrete binding for the reminder screen: it maps the root, the list and the add text from the
 * layout, watches the view model's reminders list, and keeps a dirty mask under the instance lock.
 * Setters and list changes only raise bits and request a rebind. executeBindings reads reminders,
 * itemBinding and toggleCommand in one go, then updates the list adapter and the click command as
 * the bits demand.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.ReminderFragmentViewModel;
import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.ReminderItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds ReminderFragmentViewModel to fragment_reminder. Dirty bits: 0x1 reminders list changed,
 * 0x2 view model replaced, 0x4 full invalidate.
 */
public class FragmentReminderBinding extends ReminderFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentReminderBinding(DataBindingComponent bindingComponent, View view) {
        // Three tag-mapped slots: root 0, the list 1 and the add text 2; no view is found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentReminderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 observed local field: 0 the reminders list.
        super(bindingComponent, view, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // reminderList and addReminder were stored by the superclass constructor from slots 1 and
        // 2, so they are usable here.
        this.reminderList.setTag(null);
        this.addReminder.setTag(null);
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
            // Replaces any pending bits with 4L; the first call comes from the constructor.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelReminders(ObservableList<ReminderItemViewModel> reminders, int fieldId) {
        // Only field id 0 sets bit 1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReminders((ObservableList<ReminderItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 matches the id setViewModel notifies; other ids return false.
        if (16 == variableId) {
            setViewModel((ReminderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReminderFragmentViewModel ViewModel) {
        // Stored into the superclass's viewModel field, which executeBindings reads back.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReminderFragmentViewModel viewModel = this.viewModel;
        ObservableList<ReminderItemViewModel> viewModelReminders = null;
        ItemBinding<ReminderItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelToggleCommand = null;

        // Any bit, a plain list change included, re-reads all three view-model fields; a null
        // model leaves them null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.reminders
                viewModelReminders = viewModel.reminders;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.toggleCommand
                viewModelToggleCommand = viewModel.toggleCommand;
            }
            // Re-points local field 0 at the current reminders list so its changes return through
            // onFieldChange case 0; a null list drops the listener.
            updateRegistration(0, viewModelReminders);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is reset on every pass, list changes included, with no custom adapter
            // and nulls for the remaining arguments.
            BindingRecyclerViewAdapters.setAdapter(this.reminderList, viewModelItemBinding, viewModelReminders, null, null, null, null);
        }
        // The click command is rebound only for a new view model or a full invalidation; a list
        // change alone (bit 1, and 1 & 6 = 0) leaves it as is.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommandAdapter.onClickCommand(this.addReminder, viewModelToggleCommand, false);
        }
    }
}
