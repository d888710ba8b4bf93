/*
 * View model for the home screen that reads stored reminders through the user manager inherited
 * from its base class; both constructors only forward to that base.
 */
package com.obbetix.fitness.burning.jianshen.ui.main;

import android.app.Application;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

import unnamed.UserManager;

public class HomeViewModel extends BurningBaseViewMode {

    public HomeViewModel(Application application) {
        super(application);
    }

    public RemindEntity[] getReminderArr() {
        return userManager.getReminderData();
    }

    public HomeViewModel(Application application, UserManager userManager) {
        super(application, userManager);
    }
}
