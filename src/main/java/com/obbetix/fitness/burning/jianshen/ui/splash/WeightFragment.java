package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.utils.NumberPickerDialog;

import unnamed.FragmentUserWeightBinding;
import unnamed.ToastUtils;

public class WeightFragment extends BurningBaseFragment<FragmentUserWeightBinding, WeightFragmentViewModel> {

    public WeightFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_weight;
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

        View.OnClickListener listener = this::onWeightPickerClick;
        binding.selectLayout.setOnClickListener(listener);
        binding.selectButton.setOnClickListener(listener);

        binding.nextButton.setOnClickListener(view -> onWeightNextClick(view));

    }


    private void onWeightPickerClick(View view){
        // 0 selects the weight picker
        NumberPickerDialog.getInstance().showSelectDialog(
                mContext,
                0,
                binding.pickerAnchor,
                new NumberPickerDialog.PickerResultListener() {
                    @Override
                    public void getUserHeight(float height) {

                    }

                    @Override
                    public void getUserWeight(float weight) {
                        binding.valueText.setText(""+weight);
                    }
                });
    }

    private void onWeightNextClick(View view){
        CharSequence weight = binding.valueText.getText();
        if(weight == null || String.valueOf(weight).length() <= 0){
            ToastUtils.showShort("Please enter your weight");
            return;
        }
        float mWeight = Float.valueOf("" + weight);
        viewModel.setUserWeight(mWeight);
        ((InfoEditActivity) mContext).setCurrentPage(2);
    }


}
