/*
 * View model for the plan tab that forwards both constructors to the shared base and exposes
 * refreshCommand for the layout; its callback has an empty body, so invoking it does nothing.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan;

import android.app.Application;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.UserManager;

public class PlanFragmentViewModel extends BurningBaseViewMode {

    public BindingCommand refreshCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {

        }
    });

    public PlanFragmentViewModel(Application application) {
        super(application);
    }

    public PlanFragmentViewModel(Application application, UserManager userManager) {
        super(application, userManager);
    }

}
