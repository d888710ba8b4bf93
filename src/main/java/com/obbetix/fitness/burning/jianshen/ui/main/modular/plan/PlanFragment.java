/*
 * Shows the plan tab as a pager of three level pages: primary, intermediate and advanced, in that
 * order. initData first builds the page list and then hands it to PlanPagerAdapter, so the list
 * must exist before the adapter is made.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.advanced.PlanAdvancedFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.intermediate.PlanInterMediateFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.primary.PlanPrimaryFragment;

import java.util.ArrayList;

import unnamed.FragmentPlanBinding;

public class PlanFragment extends BurningBaseFragment<FragmentPlanBinding, PlanFragmentViewModel> {

    private ArrayList<Fragment> fragments;

    //////////////////////////私有方法///////////////////////////
    private void initMyData() {
        fragments = new ArrayList<>();
        fragments.add(new PlanPrimaryFragment());
        fragments.add(new PlanInterMediateFragment());
        fragments.add(new PlanAdvancedFragment());
    }

    /**
     * The child fragment manager is used because the pages live inside this fragment, and behavior
     * 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT. Turning off clip-to-padding lets
     * pages draw into the pager's padding.
     */
    private void initViewpager() {
        binding.viewPager.setClipToPadding(false);
        PlanPagerAdapter adapter = new PlanPagerAdapter(getChildFragmentManager(), 0 ,fragments);
        binding.viewPager.setAdapter(adapter);
    }

    //////////////////////////基类方法///////////////////////////
    @Override
    public void initData() {
        super.initData();

        initMyData();
        initViewpager();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_plan;
    }

    @Override
    public int initVariableId() {
        return 16;
    }
}
