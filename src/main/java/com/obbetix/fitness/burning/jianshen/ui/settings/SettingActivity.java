/*
 * Hosts one settings page, chosen by the type string passed in the launch extras. getLunchBundle
 * builds those extras. initData reads the type and passes it to the view model, which sets the
 * title. It then puts either a reminder or an information fragment into the layout's container. A
 * missing or unknown type falls back to the information page. initParam also makes the status bar
 * fully translucent.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings;

import android.os.Bundle;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseActivity;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.ui.settings.information.InformationFragment;
import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.ReminderFragment;
import com.obbetix.fitness.burning.jianshen.utils.StatusBarUtils;

import unnamed.SettingActivityBindingBase;

public class SettingActivity extends BurningBaseActivity<SettingActivityBindingBase, SettingActivityViewModel> {

    public static final String TYPE_REMINDER = "reminder";
    public static final String TYPE_INFORMATION = "information";
    /**
     * Extras key for the page type, written by getLunchBundle and read by initData.
     */
    private static final String TYPE_UI = "type";

    public static Bundle getLunchBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_UI, type);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initParam() {
        super.initParam();
        StatusBarUtils.setStatusBarFullTranslucent(this);
        StatusBarUtils.setStatusBarMode(this, true);
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // getString with a default returns TYPE_INFORMATION when the key is absent or holds null,
        // so the switch below does not get null from it.
        String type = bundle.getString(TYPE_UI, TYPE_INFORMATION);
        viewModel.setUIType(type);

        BurningBaseFragment fragment;

        // Unknown types share the default branch with TYPE_INFORMATION: "abc" shows
        // InformationFragment.
        switch (type) {
            case TYPE_INFORMATION:
            default:
                fragment = new InformationFragment();
                break;

            case TYPE_REMINDER:
                fragment = new ReminderFragment();
                break;
        }

        // The fragment goes into frame_fragment from the layout returned by initContentView. It
        // replaces the one that the manager restores after a recreate.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_fragment, fragment).commit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


}
