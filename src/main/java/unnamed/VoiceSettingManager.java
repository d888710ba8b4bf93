/*
 * Process-wide singleton that builds the voice settings dialog from a layout with three switches.
 * It seeds them from UserManager's current user and saves each toggle through UserManager as soon
 * as it flips. The optional listener hears each switch change plus the dialog's show and dismiss,
 * and callers can use these to hold other work while it is open. The Done button has no handler of
 * its own, so it only closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.UserEntity;

/**
 * Shows the voice settings: spoken tips, mute and the training sound. Each switch starts from the
 * user's profile, saves its new state there and tells the listener, which may be null.
 */
public class VoiceSettingManager {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile VoiceSettingManager instance;

    private final UserManager userManager;

    public static VoiceSettingManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VoiceSettingManager.class) {
                if (instance == null) {
                    // The application context is kept rather than the caller's, so the singleton
                    // holds no activity; context arguments after the first call are ignored.
                    instance = new VoiceSettingManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private VoiceSettingManager(Context appContext) {
        this.userManager = UserManager.getInstance(appContext);
    }

    /**
     * context must be an Activity, since the dialog needs its window.
     */
    public void showVoiceSettingDialog(Context context, VoiceSettingListener listener) {
        // Inflated without a parent because the dialog supplies its own container through setView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_voice_setting, null);
        CompoundButton voiceSwitch = contentView.findViewById(R.id.switch_voice_tips);
        CompoundButton muteSwitch = contentView.findViewById(R.id.switch_voice_mute);
        CompoundButton trainingSwitch = contentView.findViewById(R.id.switch_voice_training);
        UserEntity user = userManager.getUser();
        // setChecked runs before any listener is attached, so seeding the switches neither saves
        // anything nor fires callbacks.
        voiceSwitch.setChecked(user.mVoiceOpen.get());
        muteSwitch.setChecked(user.mVoiceMute.get());
        trainingSwitch.setChecked(user.mVoiceTraining.get());
        voiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userManager.setUserVoiceOpen(isChecked);
            if (listener != null) {
                listener.onVoiceCheckChanged(isChecked);
            }
        });
        muteSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userManager.setUserVoiceMute(isChecked);
            if (listener != null) {
                listener.onMuteCheckChanged(isChecked);
            }
        });
        trainingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userManager.setUserVoiceTraining(isChecked);
            if (listener != null) {
                listener.onTrainingCheckChanged(isChecked);
            }
        });
        // A null click listener on the positive button still lets the button dismiss the dialog,
        // which then reaches the dismiss listener below.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(contentView)
                .setPositiveButton(R.string.voice_setting_done, null)
                .create();
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onVoiceSettingDialogShow();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onVoiceSettingDialogDismiss();
            }
        });
        dialog.show();
    }

    public interface VoiceSettingListener {
        void onVoiceCheckChanged(boolean isChecked);

        void onMuteCheckChanged(boolean isChecked);

        void onTrainingCheckChanged(boolean isChecked);

        void onVoiceSettingDialogShow();

        void onVoiceSettingDialogDismiss();
    }
}
