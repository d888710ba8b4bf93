/*
 * Supplies the settings screen's title and back command. The activity calls setUIType with the
 * page type, and the back command hands off to onBackPressed.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;

import unnamed.BindingCommand;
import unnamed.UserManager;

public class SettingActivityViewModel extends BurningBaseViewMode {

    public ObservableField<String> title = new ObservableField<>();

    public SettingActivityViewModel(Application application) {
        super(application);
    }

    public SettingActivityViewModel(Application application, UserManager model) {
        super(application, model);
    }

    public BindingCommand backCommand = new BindingCommand<>(() -> goBack());

    private void goBack() {
        onBackPressed();
    }

    public void setUIType(String type) {
        // Only the two known types set a title; any other leaves title unchanged, which is null if
        // it was never set.
        switch (type) {
            case SettingActivity.TYPE_INFORMATION:
                title.set("My Information");
                break;

            case SettingActivity.TYPE_REMINDER:
                title.set("Remind");
                break;
        }
    }

}
