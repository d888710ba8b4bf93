/*
 * Holds the personal-info screen's state and forwards edits to the user manager from the base
 * class. The height and weight commands only set uiState.pendingDialog, which the fragment watches
 * so it can open the picker. The picked values and the gender switch state are then written
 * through this class.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.information;

import android.app.Application;

import androidx.databinding.ObservableInt;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;

import unnamed.BindingCommand;
import unnamed.UserManager;

public class InformationFragmentViewModel extends BurningBaseViewMode {

    public InformationUiState uiState = new InformationUiState();
    public BindingCommand heightCommand = new BindingCommand<>(() -> showHeightPicker());
    public BindingCommand weightCommand = new BindingCommand<>(() -> showWeightPicker());

    private void showHeightPicker() {
        // The fragment passes this value to the picker as its type: 0 here selects height, and 1
        // below selects weight.
        uiState.pendingDialog.set(0);
    }

    private void showWeightPicker() {
        uiState.pendingDialog.set(1);
    }

    public boolean getGender() {
        return userManager.getUserGender();
    }

    public void setGenderCheck(boolean check) {
        // Updates both the observable user field, for views bound to it, and the user manager.
        user.mGender.set(check);
        userManager.setUserGender(check);
    }

    public InformationFragmentViewModel(Application application) {
        super(application);
    }

    public InformationFragmentViewModel(Application application, UserManager userManager) {
        super(application, userManager);
    }

    public void setUserHeight(float value) {
        userManager.setUserHeight(value);
    }

    public void setUserWeight(float value) {
        userManager.setUserWeight(value);
    }

    public class InformationUiState {
        // -1: no picker dialog pending
        public ObservableInt pendingDialog = new ObservableInt(-1);
    }
}
