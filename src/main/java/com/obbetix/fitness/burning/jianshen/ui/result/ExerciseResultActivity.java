/*
 * Shows the results of a finished workout and lets the user edit weight and height to update a BMI
 * gauge. The extras built by getBundle carry an ActionModelEntity. initData hands it to the view
 * model, which derives its texts, and then registers the activity as the view model's click
 * listener. BMI edits go through BMIHelper dialogs: onBMISettingClick marks a pending setup, so
 * closing the weight dialog opens the height dialog. Each confirm recomputes the value in the view
 * model and copies it into the gauge. A collapsing app bar swaps the toolbar colours, back icon
 * and status bar style as it scrolls.
 */
package com.obbetix.fitness.burning.jianshen.ui.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.envelope.app.i4.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseActivity;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.utils.BMIHelper;

import unnamed.ExerciseResultBindingBase;
import unnamed.StatusBarHelper;

public class ExerciseResultActivity extends BurningBaseActivity<ExerciseResultBindingBase, ExerciseResultViewModel> implements ExerciseResultClickListener, BMIHelper.BMISettingListener {

    /**
     * Keys shared by getBundle and initData; the activity must be started with extras built by
     * getBundle for initData to find the action model.
     */
    private static final String EXERCISE_BUNDLE_TAG = "exercise_tag";
    private static final String ACTION_MODEL_TAG = "actionModel_tag";

    private void onBMISettingViewClick(View view) {
        onBMISettingClick();
    }

    /**
     * Builds the extras this activity expects, with both entities stored as Serializable values
     * under the keys above.
     */
    public static Bundle getBundle(ExerciseEntity exerciseEntity, ActionModelEntity actionModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXERCISE_BUNDLE_TAG, exerciseEntity);
        bundle.putSerializable(ACTION_MODEL_TAG, actionModel);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.exercise_result_act_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initData() {
        // The action model must be in place before viewModel.initData runs, because that method
        // reads the model's action ids and spent time.
        Bundle intent = getIntent().getExtras();
        viewModel.actionModel.set((ActionModelEntity) intent.getSerializable(ACTION_MODEL_TAG));
        viewModel.initData();
        // Assigned after initData, so a share or weight command fired before this point finds a
        // null listener and does nothing.
        viewModel.clickListener = this;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and falls to minus the total scroll
     * range when fully collapsed. With a range of 300, an offset of -300 gives a sum of 0 and the
     * collapsed style.
     */
    private void initToolBar() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Guards the expanded branch so it restyles once after leaving the collapsed state,
            // not on every scroll step; it starts true so the first callback applies the expanded
            // style.
            boolean lightStatusBar = true;
            // -1 means the range has not been read yet; it is cached on the first callback and not
            // read again.
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // Any scroll away from fully expanded gives the outer layout a white background.
                if (verticalOffset < 0) {
                    binding.toolbarLayout.setBackgroundResource(R.color.white);
                } else {
                    binding.toolbarLayout.setBackgroundResource(R.color.transparent);
                }

                if (totalScrollRange + verticalOffset == 0) {
                    binding.ivBack.setImageResource(R.drawable.ic_backhome_black);
                    binding.toolbar.setBackgroundResource(R.color.white);
                    StatusBarHelper.initStatusBarStyle(ExerciseResultActivity.this, false, 0);
                    lightStatusBar = true;
                } else if (lightStatusBar) {
                    binding.ivBack.setImageResource(R.drawable.ic_backhome);
                    binding.toolbar.setBackgroundResource(R.color.transparent);
                    StatusBarHelper.initStatusBarStyle(ExerciseResultActivity.this, true, 0);
                    lightStatusBar = false;
                }
            }
        });
    }

    @Override
    public void onWeightSettingClick() {
        // Opens only the weight dialog; bmiSettingPending is not set here, so closing it does not
        // lead on to the height dialog.
        BMIHelper.showSelectDialog(this, BMIHelper.USER_BMI.WEIGHT, getWindow().getDecorView(), viewModel.appModel, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers below touch binding and viewModel, so they run after super.onCreate.
        StatusBarHelper.initStatusBarStyle(this, true, 0);
        initToolBar();
        initChartView();
    }

    @Override
    public void onWeightSettingConfirm() {
        // The view model recomputes the weight text and BMI first, because refreshBMIView reads
        // bmiValue to move the gauge.
        viewModel.refreshUI();
        refreshBMIView();
    }

    @Override
    public void onHeightSettingConfirm() {
        // Same refresh as a weight change, since BMI depends on both values.
        viewModel.refreshUI();
        refreshBMIView();
    }

    private void refreshBMIView() {
        binding.includeBmi.bmiView.setProgress((float) viewModel.bmiValue.get());
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the back command opens the history screen and
        // finishes this one.
        viewModel.backCommand.execute();
    }

    private void initChartView() {
        // The stored weight goes through kgToPounds and the height through cmTpInch before
        // calculateBMI; refreshUI in the view model uses the same formula.
        viewModel.bmiValue.set(BMIHelper.calculateBMI(
                BMIHelper.kgToPounds(viewModel.getUserWeight()), BMIHelper.cmTpInch(viewModel.getUserHeight())));
        binding.includeBmi.bmiView.setProgress((float) viewModel.bmiValue.get());
        // The gauge's edit button starts the two-step setup, weight first and then height.
        binding.includeBmi.bmiView.setOnEditBtnClickListener(view -> {
            onBMISettingViewClick(view);
        });
    }

    @Override
    public void onBMISettingClick() {
        // Set before the weight dialog opens, so that onPopupWindowDismiss moves on to the height
        // dialog.
        viewModel.bmiSettingPending = true;
        BMIHelper.showSelectDialog(this, BMIHelper.USER_BMI.WEIGHT, getWindow().getDecorView(), viewModel.appModel, this);
    }

    @Override
    public void onShareClick() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Opens the system chooser for an ACTION_SEND intent of text type with an empty text
        // extra.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "");
        sendIntent.setType("text/*");
        Intent shareIntent = Intent.createChooser(sendIntent, "Share...");
        startActivity(shareIntent);
    }

    @Override
    public void onPopupWindowDismiss(BMIHelper.USER_BMI bmi) {
        if (bmi.equals(BMIHelper.USER_BMI.WEIGHT)) {
            // During BMI setup, the weight dialog is followed by the height dialog
            if (viewModel.bmiSettingPending) {
                // Cleared first, so closing a weight dialog opened later by onWeightSettingClick
                // does not open the height dialog again.
                viewModel.bmiSettingPending = false;
                BMIHelper.showSelectDialog(this, BMIHelper.USER_BMI.HEIGHT, getWindow().getDecorView(), viewModel.appModel, this);
            }
        }
    }

}
