/*
 * Shows the advanced plan page: its layout is fragment_plan_advanced, and a PlanItemBindingAdapter
 * is handed to the binding.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.advanced;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemBindingAdapter;

import unnamed.PlanAdvancedFragmentBindingBase;

/**
 * Page of the advanced plan. The view model builds the day rows; the binding lists them.
 */
public class PlanAdvancedFragment extends BurningBaseFragment<PlanAdvancedFragmentBindingBase, PlanAdvancedFragmentViewModel> {

    @Override
    public void initData() {
        super.initData();
        // A new adapter is set each time initData runs, after the base setup.
        binding.setAdapter(new PlanItemBindingAdapter());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_plan_advanced;
    }

    @Override
    public int initVariableId() {
        // The base class binds the view model under this id; ActivityHomeBindingImpl likewise maps
        // 16 to setViewModel.
        return 16;
    }
}
