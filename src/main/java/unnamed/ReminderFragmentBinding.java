/*
 * Declares the reminder list view and the add-reminder text for the reminder settings page, with
 * the view model behind them. A concrete subclass maps both views into this constructor and
 * implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.ReminderFragmentViewModel;

/**
 * Data binding for fragment_reminder: the list of reminders and the control that adds one.
 */
public abstract class ReminderFragmentBinding extends ViewDataBinding {
    public final RecyclerView reminderList;

    public final TextView addReminder;

    /**
     * Protected so the subclass's setter stores it and getViewModel can return it.
     */
    protected ReminderFragmentViewModel viewModel;

    protected ReminderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView reminderList, TextView addReminder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reminderList = reminderList;
        this.addReminder = addReminder;
    }

    public abstract void setViewModel(ReminderFragmentViewModel viewModel);

    public ReminderFragmentViewModel getViewModel() {
        return viewModel;
    }
}
