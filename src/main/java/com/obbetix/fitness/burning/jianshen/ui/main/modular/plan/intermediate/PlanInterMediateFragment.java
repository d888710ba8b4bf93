/*
 * Shows the intermediate plan page: its layout is fragment_plan_inter_mediate, and a
 * PlanItemBindingAdapter is handed to the binding.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.intermediate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemBindingAdapter;

import unnamed.FragmentPlanInterMediateBinding;

/**
 * Page of the intermediate plan. The view model builds the day rows; the binding lists them.
 */
public class PlanInterMediateFragment extends BurningBaseFragment<FragmentPlanInterMediateBinding, PlanInterMediateFragmentViewModel> {

    @Override
    public void initData() {
        super.initData();
        // A new adapter is set each time initData runs, after the base setup.
        binding.setAdapter(new PlanItemBindingAdapter());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_plan_inter_mediate;
    }

    @Override
    public int initVariableId() {
        // The base class binds the view model under this id; ActivityHomeBindingImpl likewise maps
        // 16 to setViewModel.
        return 16;
    }
}
