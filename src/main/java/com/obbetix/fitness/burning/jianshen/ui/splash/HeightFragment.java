package com.obbetix.fitness.burning.jianshen.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.utils.NumberPickerDialog;

import unnamed.FragmentUserHeightBinding;
import unnamed.ToastUtils;

public class HeightFragment extends BurningBaseFragment<FragmentUserHeightBinding, HeightFragmentViewModel> {

    public HeightFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_height;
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

        View.OnClickListener listener = this::onHeightPickerClick;
        binding.selectLayout.setOnClickListener(listener);
        binding.selectButton.setOnClickListener(listener);

        binding.nextButton.setOnClickListener(view -> onHeightNextClick(view));

    }


    private void onHeightPickerClick(View view){
        // 1 selects the height picker
        NumberPickerDialog.getInstance().showSelectDialog(
                mContext,
                1,
                binding.pickerAnchor,
                new NumberPickerDialog.PickerResultListener() {
                    @Override
                    public void getUserHeight(float height) {
                        binding.valueText.setText(""+height);
                    }

                    @Override
                    public void getUserWeight(float weight) {

                    }
                });
    }

    private void onHeightNextClick(View view){
        CharSequence height = binding.valueText.getText();
        if (height == null || String.valueOf(height).length() <= 0){
            ToastUtils.showShort("Please enter your height");
            return;
        }

        float mHeight = Float.valueOf("" + height);
        viewModel.setUserHeight(mHeight);
        ((InfoEditActivity) mContext).setCurrentPage(1);
    }
}
