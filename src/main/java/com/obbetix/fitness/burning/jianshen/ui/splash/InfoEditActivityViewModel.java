package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.app.Application;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;

public class InfoEditActivityViewModel extends BurningBaseViewMode {


    public InfoEditActivityViewModel(Application application) {
        super(application);

    }
}
