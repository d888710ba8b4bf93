package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.app.Application;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;

public class SplashViewModel extends BurningBaseViewMode {

    public SplashViewModel(Application application) {
        super(application);

        //数据默认初始化
        userManager.getUser();
    }

    /**
     * 获取用户身高
     * @return 身高值
     */
    public float getUserHeight(){
        return userManager.getUserHeight();
    }

    /**
     * 获取用户体重
     * @return 体重值
     */
    public float getUserWeight(){
        return userManager.getUserWeight();
    }
}
