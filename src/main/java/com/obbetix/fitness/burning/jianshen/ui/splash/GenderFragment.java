package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import unnamed.FragmentUserGenderBinding;

public class GenderFragment extends BurningBaseFragment<FragmentUserGenderBinding, GenderFragmentViewModel> {

    public GenderFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_gender;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.nextButton.setOnClickListener(this::onGenderNextClick);
    }


    private void onGenderNextClick(View view){
        viewModel.setUserGender(binding.genderCheck.isChecked());
        startActivity(HomeActivity.class);
        ((InfoEditActivity) mContext).finish();
    }
}
