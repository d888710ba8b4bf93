/*
 * Lets the user view and edit gender, height and weight. The gender switch starts from the stored
 * value, and each click writes the new state back through the view model. A height or weight
 * picker opens when the view model's pendingDialog changes to a picker type. The picked value goes
 * back to the view model, which passes it on to the user manager.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.utils.NumberPickerDialog;

import unnamed.InformationBindingBase;

/**
 * Description:　设置-个人信息
 */
public class InformationFragment extends BurningBaseFragment<InformationBindingBase, InformationFragmentViewModel> {
    @Override
    public void initData() {
        super.initData();
        binding.genderSwitch.setChecked(viewModel.getGender()); }

    private void saveGenderCheck() {
        viewModel.setGenderCheck(binding.genderSwitch.isChecked());
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.pendingDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int type = viewModel.uiState.pendingDialog.get();
                // Resetting pendingDialog to -1 below fires this same callback, so this check
                // keeps the reset from opening another picker.
                if (type == -1) return;
                NumberPickerDialog.getInstance().showSelectDialog(mContext, type, binding.anchorView, new NumberPickerDialog.PickerResultListener() {
                    @Override
                    public void getUserHeight(float value) {
                        viewModel.setUserHeight(value);
                    }

                    @Override
                    public void getUserWeight(float value) {
                        viewModel.setUserWeight(value);
                    }
                });
                // ObservableInt only notifies when its value changes. Without this reset, a second
                // tap on the same row (0 after 0) would open nothing.
                viewModel.uiState.pendingDialog.set(-1);
            }
        });
        binding.genderSwitch.setOnClickCheckedListener(() -> saveGenderCheck());
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }
}
