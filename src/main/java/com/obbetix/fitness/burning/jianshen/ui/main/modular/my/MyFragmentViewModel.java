/*
 * Backs the personal tab's layout with bindable commands. Reminder and information open
 * SettingActivity with a launch bundle naming the section, and one command only shows a
 * coming-soon toast. The other five flip a flag in uiState that MyFragment observes to perform the
 * real action.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.my;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.ui.settings.SettingActivity;

import unnamed.BindingCommand;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class MyFragmentViewModel extends BurningBaseViewMode {

    /**
     * Created in init by both constructors, so it is set before any command can run; the command
     * lambdas read it only when invoked.
     */
    public ToggleState uiState;
    public BindingCommand reminderCommand = new BindingCommand(() -> openReminderSettings());
    public BindingCommand informationCommand = new BindingCommand(() -> openInformationSettings());
    public BindingCommand comingSoonCommand = new BindingCommand(() ->
            ToastUtils.showShort("This function has not been turned on, please look forward to it")
    );
    public BindingCommand voiceCommand = new BindingCommand(() ->
            toggleVoice());
    public BindingCommand privacyCommand = new BindingCommand(() ->
            togglePrivacy());

    public BindingCommand feedbackCommand = new BindingCommand(() ->
            toggleFeedback());
    public BindingCommand treatyCommand = new BindingCommand(() ->
            toggleTreaty());
    public BindingCommand logoutCommand = new BindingCommand(() ->
            toggleLogout());


    public MyFragmentViewModel(Application application) {
        super(application);
        init();
    }

    private void openReminderSettings() {
        startActivity(SettingActivity.class, SettingActivity.getLunchBundle("reminder"));
    }

    private void init() {
        uiState = new ToggleState();
    }

    private void openInformationSettings() {
        startActivity(SettingActivity.class,SettingActivity.getLunchBundle("information"));
    }

    /**
     * Flipping always changes the value, and ObservableBoolean notifies only on a change, so every
     * tap reaches the fragment's callback; for example false becomes true, then true becomes false
     * on the next tap.
     */
    private void toggleVoice() {
        uiState.voiceEnabled.set(!uiState.voiceEnabled.get());
    }

    private void togglePrivacy() {
        uiState.privacyEnabled.set(!uiState.privacyEnabled.get());
    }

    private void toggleFeedback() {
        uiState.feedbackEnabled.set(!uiState.feedbackEnabled.get());
    }

    private void toggleTreaty() {
        uiState.treatyEnabled.set(!uiState.treatyEnabled.get());
    }

    private void toggleLogout() {
        uiState.logoutEnabled.set(!uiState.logoutEnabled.get());
    }

    public MyFragmentViewModel(Application application, UserManager userManager) {
        super(application, userManager);
        init();
    }

    /**
     * Five flags, all false at the start; their value carries no meaning beyond the fact that it
     * changed.
     */
    public class ToggleState {
        public ObservableBoolean voiceEnabled = new ObservableBoolean();
        public ObservableBoolean privacyEnabled = new ObservableBoolean();
        public ObservableBoolean feedbackEnabled = new ObservableBoolean();
        public ObservableBoolean treatyEnabled = new ObservableBoolean();
        public ObservableBoolean logoutEnabled = new ObservableBoolean();


    }
}
