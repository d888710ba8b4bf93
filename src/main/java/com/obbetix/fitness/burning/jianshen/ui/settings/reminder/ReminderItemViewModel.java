/*
 * One reminder row: it holds its entity and forwards the row's switch and delete actions to the
 * parent view model. Each action looks up the row's current index in the parent list when it runs,
 * so positions stay right after earlier rows have been deleted.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.reminder;

import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

import unnamed.BindingCommand;
import unnamed.Callback;

public class ReminderItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<ReminderFragmentViewModel> {

    public ReminderFragmentViewModel parentViewModel;
    public RemindEntity entity;
    public BindingCommand<Boolean> switchCommand = new BindingCommand<>(new Callback<Boolean>() {
        @Override
        public void call(Boolean o) {
            int position = viewModel.reminders.indexOf(ReminderItemViewModel.this);
            parentViewModel.changeOpenState(position, o);
        }
    });

    public BindingCommand deleteCommand = new BindingCommand<>(() -> requestDelete());

    public ReminderItemViewModel(ReminderFragmentViewModel viewModel, RemindEntity entity) {
        super(viewModel);
        this.parentViewModel = viewModel;
        this.entity = entity;
    }

    private void requestDelete() {
        // The index becomes the parent's deletePosition, which the fragment turns into a confirm
        // dialog.
        int position = viewModel.reminders.indexOf(this);
        parentViewModel.notifyViewToDelete(position);
    }

}
