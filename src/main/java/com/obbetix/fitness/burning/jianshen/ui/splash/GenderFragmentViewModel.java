package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.app.Application;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import unnamed.BindingCommand;

public class GenderFragmentViewModel extends BurningBaseViewMode {


    public GenderFragmentViewModel(Application application) {
        super(application);

    }

    public BindingCommand homeCommand = new BindingCommand<>(() -> {
        navigateToHome();
    });

    private void navigateToHome() {
        startActivity(HomeActivity.class);
        finish();
    }

    public void setUserGender(boolean gender){
        userManager.setUserGender(gender);
    }
}
