package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.app.Application;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import unnamed.BindingCommand;

public class HeightFragmentViewModel extends BurningBaseViewMode {


    public HeightFragmentViewModel(Application application) {
        super(application);

    }

    public BindingCommand homeCommand = new BindingCommand<>(() -> {
        navigateToHome();
    });

    private void navigateToHome() {
        startActivity(HomeActivity.class);
        finish();
    }

    public void setUserHeight(float height){
        userManager.setUserHeight(height);
    }


}
