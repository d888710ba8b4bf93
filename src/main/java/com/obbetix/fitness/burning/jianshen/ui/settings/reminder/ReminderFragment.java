/*
 * Runs the reminder screen by watching two signals in the view model's uiState. Each change of
 * switchOn opens a time picker set to the current time. The chosen time becomes an enabled
 * RemindEntity, which is added to the list and sent to AlarmService for scheduling. A
 * deletePosition other than -1 opens a confirm dialog, and every way of closing that dialog sets
 * deletePosition back to -1 so the same row can be asked for again.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.reminder;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;
import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.services.AlarmService;

import java.util.Calendar;

import unnamed.ReminderFragmentBinding;

/**
 * Description:　设置-提醒
 */
public class ReminderFragment extends BurningBaseFragment<ReminderFragmentBinding, ReminderFragmentViewModel> {

    /**
     * Created in showTimeDialog and reused when the picker returns, so onTimeSet depends on the
     * picker having been opened through that method.
     */
    private Calendar calendar;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // switchOn is flipped on every tap, so this fires for both the on and the off change, and
        // each tap opens the picker.
        viewModel.uiState.switchOn.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showTimeDialog();
            }
        });
        viewModel.uiState.deletePosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int position = viewModel.uiState.deletePosition.get();
                // The reset to -1 after each dialog also fires this callback; this check keeps
                // that reset from opening a new dialog.
                if (position == -1) return;
                showDeleteDialog(position);
            }
        });
    }

    private void showTimeDialog() {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        new TimePickerDialog(mContext, (view, hourOfDay1, minute1) -> onTimeSet(view, hourOfDay1, minute1),
                hourOfDay, minute, true).show();
    }

    private void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The date stays today and only the hour and minute are replaced, so the time can already
        // be past. For example, picking 07:30 at 18:00 gives 07:30 today, which AlarmService
        // schedules with isFuture false.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long time = calendar.getTime().getTime();
        RemindEntity entity = new RemindEntity(true, time, hourOfDay, minute, "");
        viewModel.addReminder(entity);
        Intent intent = new Intent(mContext, AlarmService.class);
        // AlarmService reads this entity back with getParcelableExtra under the same key.
        intent.putExtra("add_reminder", entity);
        mContext.startService(intent);
    }

    private void showDeleteDialog(int position) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.dialog_tips)
                .setMessage(R.string.dialog_delete)
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> dismissDeleteDialog(dialog, which))
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> confirmDelete(position, dialog, which))
                // Back or an outside tap resets it too.
                .setOnCancelListener(dialog -> viewModel.uiState.deletePosition.set(-1))
                .create()
                .show();
    }

    private void dismissDeleteDialog(DialogInterface dialog, int which) {
        // Without the reset, a later delete request for the same row would set the same value and
        // raise no callback.
        viewModel.uiState.deletePosition.set(-1);
    }

    private void confirmDelete(int position, DialogInterface dialog, int which) {
        viewModel.deleteReminder(position);
        viewModel.uiState.deletePosition.set(-1);
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_reminder;
    }
}
