/*
 * Drives the personal tab by listening to the five toggle flags in its view model's uiState and
 * turning each change into an action. Depending on the flag, it opens the voice settings dialog, a
 * bundled privacy or treaty page, an email app, or the splash screen. The view model flips a flag
 * when its layout command runs, and the callbacks registered in initViewObservable react to that
 * flip, so this class holds the Android-facing side of each action. A sharing helper sits here as
 * well.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.ui.dialog.PrivacyActivity;
import com.obbetix.fitness.burning.jianshen.ui.splash.SplashActivity;

import unnamed.FragmentMyBinding;
import unnamed.VoiceSettingManager;

public class MyFragment extends BurningBaseFragment<FragmentMyBinding, MyFragmentViewModel> {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each callback fires when the view model flips its flag, which every tap does, so the
        // flag's value is ignored and only the change matters; this one opens the voice settings
        // dialog with a null second argument.
        viewModel.uiState.voiceEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                VoiceSettingManager.getInstance(mContext).showVoiceSettingDialog(mContext,null);

            }
        });

        viewModel.uiState.privacyEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both document links open PrivacyActivity with a bundled HTML asset path in the
                // url extra; only the file name differs between the privacy and treaty pages.
                Intent intent1 = new Intent(getActivity(), PrivacyActivity.class);
                intent1.putExtra("url", "file:///android_asset/privacyuser.html");
                startActivity(intent1);
            }
        });


        viewModel.uiState.feedbackEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                sendEmail();
            }
        });

        viewModel.uiState.treatyEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent1 = new Intent(getActivity(), PrivacyActivity.class);
                intent1.putExtra("url", "file:///android_asset/privacytreaty.html");
                startActivity(intent1);
            }
        });

        viewModel.uiState.logoutEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Logout starts SplashActivity and finishes the host activity, so pressing back
                // from the splash screen no longer returns to the home tabs.
                Intent intent1 = new Intent(getActivity(), SplashActivity.class);
                intent1.putExtra("url", "file:///android_asset/privacyuser.html");
                startActivity(intent1);
                getActivity().finish();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    private void rateApp(Context context){
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = null;
        try {
            goToMarket = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            goToMarket.setAction(Intent.ACTION_VIEW);
            goToMarket.setData(uri);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            try {
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(myAppLinkToMarket);
            } catch (Exception e1) {
                try {
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                    context.startActivity(myAppLinkToMarket);
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Sends plain text through the system chooser so the user picks the target app, using mContext
     * from the base fragment.
     */
    public void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT,  "");
        shareIntent.setType("text/*");
        mContext.startActivity(Intent.createChooser(shareIntent, "Share..."));
    }

    /**
     * Opens any app that handles mailto, with no address filled in. If none is installed,
     * startActivity throws and the empty catch drops the error, so the tap does nothing.
     */
    private void sendEmail() {
        try {
            Intent tEmail = new Intent(Intent.ACTION_SENDTO);
            tEmail.setData(Uri.parse("mailto:"));
            startActivity(tEmail);
        } catch (Exception e) {

        }
    }
}
