/*
 * Keeps the reminder list as item view models, each wrapping one RemindEntity. Every add, delete
 * and on/off change is mirrored into the user manager from the base class. Stored reminders are
 * loaded once, at construction. uiState carries two signals to the fragment: switchOn, flipped by
 * toggleCommand, and deletePosition, set when a row asks to be deleted.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.reminder;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

import unnamed.BindingCommand;
import unnamed.UserManager;

public class ReminderFragmentViewModel extends BurningBaseViewMode {
    public ReminderUiState uiState;

    public ObservableList<ReminderItemViewModel> reminders = new ObservableArrayList<>();
    /**
     * Rows bind under variable 16, the same id both settings fragments return from initVariableId.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ReminderItemViewModel> itemBinding =
            me.tatarka.bindingcollectionadapter2.ItemBinding.of(16, R.layout.item_reminder);

    public BindingCommand toggleCommand = new BindingCommand<>(() -> toggleAllSwitches());

    private void toggleAllSwitches() {
        ObservableBoolean switchOn = uiState.switchOn;
        // Flipping the value, instead of setting it to true, makes every invocation a change, so
        // the fragment's callback fires each time.
        switchOn.set(!switchOn.get());
    }

    public ReminderFragmentViewModel(Application application) {
        super(application);
        init();
    }

    public ReminderFragmentViewModel(Application application, UserManager userManager) {
        super(application, userManager);
        init();
    }

    private void init() {
        uiState = new ReminderUiState();
        // Runs after super(), so the userManager used here is already set by the base class.
        for (RemindEntity entity : userManager.getReminderData()) {
            reminders.add(new ReminderItemViewModel(this, entity));
        }
    }

    public void addReminder(RemindEntity entity) {
        ReminderItemViewModel viewModel = new ReminderItemViewModel(this, entity);
        reminders.add(viewModel);
        userManager.addReminder(entity);
    }

    public void changeOpenState(int position, boolean isOpen) {
        userManager.changeState(reminders.get(position).entity, isOpen);
    }

    public void deleteReminder(int position) {
        // The entity is taken from position before the row is removed, because after removal that
        // index would hold the next row.
        userManager.deleteReminder(reminders.get(position).entity);
        reminders.remove(position);
    }

    public void notifyViewToDelete(int position) {
        // Setting the same position twice in a row raises no change; the fragment resets this to
        // -1 after each dialog.
        uiState.deletePosition.set(position);
    }

    public class ReminderUiState {
        public ObservableBoolean switchOn = new ObservableBoolean(false);
        //-1表示无需删除
        public ObservableInt deletePosition = new ObservableInt(-1);
    }
}
