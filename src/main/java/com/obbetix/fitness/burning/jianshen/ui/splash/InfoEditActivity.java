package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanPagerAdapter;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityUserInfoEditBinding;
import unnamed.StatusBarHelper;

public class InfoEditActivity extends BaseActivity<ActivityUserInfoEditBinding, InfoEditActivityViewModel> {

    private ArrayList<Fragment> fragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initData() {
        super.initData();

        fragments = new ArrayList<>();
        fragments.add(new HeightFragment());
        fragments.add(new WeightFragment());
        fragments.add(new GenderFragment());

        PlanPagerAdapter adapter = new PlanPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        binding.viewPager.setAdapter(adapter);

        // Swiping is blocked; pages change only through setCurrentPage
        binding.viewPager.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void initParam() {
        super.initParam();
        StatusBarHelper.initStatusBarStyle(this, false, 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }


    public void setCurrentPage(int currentPage){
        binding.viewPager.setCurrentItem(currentPage, true);
    }

}
