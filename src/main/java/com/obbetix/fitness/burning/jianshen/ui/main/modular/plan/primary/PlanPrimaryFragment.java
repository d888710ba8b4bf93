/*
 * Shows the primary plan page: its layout is fragment_plan_primary, and a PlanItemBindingAdapter
 * is handed to the binding.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.primary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemBindingAdapter;

import unnamed.PlanPrimaryBindingBase;

/**
 * Page of the primary plan. The view model builds the day rows; the binding lists them.
 */
public class PlanPrimaryFragment extends BurningBaseFragment<PlanPrimaryBindingBase, PlanPrimaryFragmentViewModel> {

    @Override
    public void initData() {
        super.initData();
        // A new adapter is set each time initData runs, after the base setup.
        binding.setAdapter(new PlanItemBindingAdapter());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_plan_primary;
    }

    @Override
    public int initVariableId() {
        // The base class binds the view model under this id; ActivityHomeBindingImpl likewise maps
        // 16 to setViewModel.
        return 16;
    }
}
