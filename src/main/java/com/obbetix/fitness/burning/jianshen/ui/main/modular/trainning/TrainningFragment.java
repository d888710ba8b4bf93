/*
 * Builds the training screen: a three-page banner plus tappable local-training and plan images,
 * each of which maps to a FitnessEnum and goes through showLevelDialog. That method either opens
 * ActionListActivity at once, when the enum has one model, or shows a bottom popup with three
 * level rows. Each row asks the view model for the action model at index 0, 1 or 2 and for the
 * exercise entity, then starts ActionListActivity. Banner items are rebuilt whenever the view
 * model's gender flag notifies. The popup dims the host window and switches the status bar mode,
 * and its dismiss listener undoes both.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.envelope.app.i4.R;
import com.stx.xhb.androidx.XBanner;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivity;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;
import com.obbetix.fitness.burning.jianshen.utils.StatusBarUtils;

import java.util.ArrayList;

import unnamed.FragmentDataBindingBase;
import unnamed.XBannerItem;

/**
 * 训练界面
 */
public class TrainningFragment extends BurningBaseFragment<FragmentDataBindingBase, TrainningFragmentViewModel> {

    /**
     * Created in initXBannerView, then cleared and refilled by initXBannerData; the same list
     * instance is handed to setBannerData each time, so initXBannerView must run before any data
     * load.
     */
    private ArrayList<BannerItem> imageBannerBeans;

    /**
     * Banner model: getXBannerUrl hands the drawable to the banner, and loadBannerImage loads that
     * same drawable with Glide. The title getter returns an empty string; the visible title and
     * message text come from the two resource ids, set in loadBannerImage.
     */
    class BannerItem implements XBannerItem {
        private Drawable imageDrawable;
        private int titleRes;
        private int messageRes;

        public BannerItem(Drawable imageDrawable, int titleRes, int messageRes) {
            this.imageDrawable = imageDrawable;
            this.titleRes = titleRes;
            this.messageRes = messageRes;
        }

        @Override
        public Object getXBannerUrl() {
            return imageDrawable;
        }

        @Override
        public String getXBannerTitle() {
            return "";
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_trainning;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化XBannerView
        initXBannerView();
        // imageBannerBeans already exists here because initXBannerView ran first. Each later
        // notification from genderFlag rebuilds all three banner items, calling setImgRes again
        // for their images.
        viewModel.genderState.genderFlag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //初始化XBannerData
                initXBannerData();
            }
        });
        // Fills the banner once now, because the callback above only runs on later changes of the
        // flag.
        initXBannerData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The banner passes the page position and that page's BannerItem; onBannerItemClicked
        // turns the position into a FitnessEnum.
        binding.xbannerTrainning.setOnItemClickListener((banner, imageBannerBean, imageView, position) -> {
            onBannerItemClicked(banner, imageBannerBean, imageView, position);
        });

        // Each tile handler passes its FitnessEnum and the drawable currently shown in the tile's
        // image, so the popup header reuses the image on screen; the abs tile listens on its
        // layout but takes its drawable from imgAbsTraining.
        binding.includeLocalTraining.layoutAbsTraining.setOnClickListener(this::onAbsTrainingClicked);
        binding.includeLocalTraining.layoutChestTraining.setOnClickListener(this::onChestTrainingClicked);
        binding.includeLocalTraining.layoutLegTraining.setOnClickListener(this::onLegTrainingClicked);
        binding.includeLocalTraining.layoutArmTraining.setOnClickListener(this::onArmTrainingClicked);
        binding.includeLocalTraining.layoutShoulderBack.setOnClickListener(this::onShoulderBackClicked);

        // For plan images the clicked ImageView is also the source of the drawable shown in the
        // level popup.
        binding.includeTrainingPlans.imgClassicSport.setOnClickListener(this::onClassicSportClicked);
        binding.includeTrainingPlans.imgAbsTraining7.setOnClickListener(this::onAbsTraining7Clicked);
        binding.includeTrainingPlans.imgHiitGrease.setOnClickListener(this::onHiitGreaseClicked);
        binding.includeTrainingPlans.imgLegsButtocks.setOnClickListener(this::onLegsButtocksClicked);
        binding.includeTrainingPlans.imgArmsTraining.setOnClickListener(this::onArmsTrainingClicked);
        binding.includeTrainingPlans.imgBodyStretch.setOnClickListener(this::onBodyStretchClicked);
        binding.includeTrainingPlans.imgMorningStretch.setOnClickListener(this::onMorningStretchClicked);
        binding.includeTrainingPlans.imgUpperBodyStretch.setOnClickListener(this::onUpperBodyStretchClicked);
        binding.includeTrainingPlans.imgNeckStretch.setOnClickListener(this::onNeckStretchClicked);
        binding.includeTrainingPlans.imgEveningStretch.setOnClickListener(this::onEveningStretchClicked);
        binding.includeTrainingPlans.imgLowerBodyStretch.setOnClickListener(this::onLowerBodyStretchClicked);
    }

    /**
     * All tile handlers below follow one pattern and ignore the clicked view; only the enum and
     * drawable differ.
     */
    private void onChestTrainingClicked(View view) {
        showLevelDialog(FitnessEnum.CHEST_TRAINING, binding.includeLocalTraining.imgChestTraining.getDrawable());
    }

    private void onLegTrainingClicked(View view) {
        showLevelDialog(FitnessEnum.LEG_TRAINING, binding.includeLocalTraining.imgLegTraining.getDrawable());
    }

    private void onAbsTrainingClicked(View view) {
        showLevelDialog(FitnessEnum.ABS_TRAINING, binding.includeLocalTraining.imgAbsTraining.getDrawable());
    }

    private void onArmTrainingClicked(View view) {
        showLevelDialog(FitnessEnum.ARM_TRAINING, binding.includeLocalTraining.imgArmTraining.getDrawable());
    }

    private void onShoulderBackClicked(View view) {
        showLevelDialog(FitnessEnum.SHOULDER_BACK, binding.includeLocalTraining.imgShoulderBack.getDrawable());
    }

    private void onClassicSportClicked(View view) {
        showLevelDialog(FitnessEnum.CLASSIC_SPORT, binding.includeTrainingPlans.imgClassicSport.getDrawable());
    }

    private void onAbsTraining7Clicked(View view) {
        showLevelDialog(FitnessEnum.ABS_TRAINING_7, binding.includeTrainingPlans.imgAbsTraining7.getDrawable());
    }

    private void onHiitGreaseClicked(View view) {
        showLevelDialog(FitnessEnum.HIIT_GREASE, binding.includeTrainingPlans.imgHiitGrease.getDrawable());
    }

    private void onLegsButtocksClicked(View view) {
        showLevelDialog(FitnessEnum.LEGS_BUTTOCKS, binding.includeTrainingPlans.imgLegsButtocks.getDrawable());
    }

    private void onArmsTrainingClicked(View view) {
        showLevelDialog(FitnessEnum.ARMS_TRAINING, binding.includeTrainingPlans.imgArmsTraining.getDrawable());
    }

    private void onBodyStretchClicked(View view) {
        showLevelDialog(FitnessEnum.BODY_STRETCH, binding.includeTrainingPlans.imgBodyStretch.getDrawable());
    }

    private void onMorningStretchClicked(View view) {
        showLevelDialog(FitnessEnum.MORNING_STRETCH, binding.includeTrainingPlans.imgMorningStretch.getDrawable());
    }

    private void onUpperBodyStretchClicked(View view) {
        showLevelDialog(FitnessEnum.UPPERBODY_STRETCH, binding.includeTrainingPlans.imgUpperBodyStretch.getDrawable());
    }

    private void onNeckStretchClicked(View view) {
        showLevelDialog(FitnessEnum.NECK_STRETCH, binding.includeTrainingPlans.imgNeckStretch.getDrawable());
    }

    private void onEveningStretchClicked(View view) {
        showLevelDialog(FitnessEnum.EVENING_STRETCH, binding.includeTrainingPlans.imgEveningStretch.getDrawable());
    }

    private void onLowerBodyStretchClicked(View view) {
        showLevelDialog(FitnessEnum.LOWERBODY_STRETCH, binding.includeTrainingPlans.imgLowerBodyStretch.getDrawable());
    }

    /**
     * Maps banner page to plan: 0 gives HIIT_ABS_FAT, 1 BEAUTIFUL_BODY, 2 TABATA_FAT; any other
     * position keeps the initial HIIT_ABS_FAT.
     */
    private void onBannerItemClicked(XBanner xBanner, Object object, View view, int position) {
        FitnessEnum fitnessEnum = FitnessEnum.HIIT_ABS_FAT;
        switch (position) {
            case 0:
                fitnessEnum = FitnessEnum.HIIT_ABS_FAT;

                break;
            case 1:
                fitnessEnum = FitnessEnum.BEAUTIFUL_BODY;
                break;
            case 2:
                fitnessEnum = FitnessEnum.TABATA_FAT;
                break;
            default:
                break;
        }
        // The popup header image is the clicked page's drawable, taken from the model object,
        // which must be a BannerItem.
        showLevelDialog(fitnessEnum, ((BannerItem) object).imageDrawable);
    }

    private void initXBannerView() {
        // Registers loadBannerImage as the per-page loader; the list is empty until
        // initXBannerData fills it.
        imageBannerBeans = new ArrayList<>();
        binding.xbannerTrainning.loadImage((banner, model, view, position) -> {
            loadBannerImage(banner, model, view, position);
        });
    }

    private void initXBannerData() {
        // Clearing first keeps the list at exactly three items; without it each gender change
        // would add three more pages.
        imageBannerBeans.clear();
        imageBannerBeans.add(new BannerItem(viewModel.setImgRes(R.string.train_banner1_front), R.string.train_banner1_title, R.string.train_banner1_mes));
        imageBannerBeans.add(new BannerItem(viewModel.setImgRes(R.string.train_banner2_front), R.string.train_banner2_title, R.string.train_banner2_mes));
        imageBannerBeans.add(new BannerItem(viewModel.setImgRes(R.string.train_banner3_front), R.string.train_banner3_title, R.string.train_banner3_mes));
        // Every page inflates item_xban_trainning, which must hold the image and two text views
        // that loadBannerImage looks up.
        binding.xbannerTrainning.setBannerData(R.layout.item_xban_trainning, imageBannerBeans);
    }

    /**
     * Binds one banner page: the model is cast to BannerItem, the image goes through Glide using
     * the fragment's mContext, and the title and message are set from their string resource ids.
     */
    private void loadBannerImage(XBanner banner, Object model, View view, int position) {
        final BannerItem imageBannerBean = (BannerItem) model;
        final ImageView viewById = view.findViewById(R.id.img_xban_trainning);
        final TextView messageTextView = view.findViewById(R.id.tv_mes_xbanner_trainning);
        final TextView titleTextView = view.findViewById(R.id.tv_title_xbanner_trainning);
        Glide.with(mContext)
                .load(imageBannerBean.imageDrawable)
                .into(viewById);
        titleTextView.setText(imageBannerBean.titleRes);
        messageTextView.setText(imageBannerBean.messageRes);
    }

    /**
     * 显示难度选择对话弹窗
     */
    private void showLevelDialog(FitnessEnum fitnessEnum, Drawable titleDrawable) {
        // A FitnessEnum with a model count of 1 skips level choice and opens model index 0 at
        // level 0. It passes true as the last bundle argument, where the popup paths pass false.
        if (fitnessEnum.getModelNum() == 1) {
            ActionModelEntity primaryActionModelEntity = viewModel.getActionModelEntityById(fitnessEnum, 0);
            ExerciseEntity primaryForExerciseEntity = viewModel.getExerciseEntityByFitnessEnum(fitnessEnum);
            startActivity(ActionListActivity.class, ActionListActivity.
                    getLunchBundle(primaryForExerciseEntity, primaryActionModelEntity,
                            fitnessEnum.getActionTitle(), 0, true));
            return;
        }
        // Inflated with a null root; the popup's size comes from the PopupWindow constructor
        // instead: full width, content height, focusable.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_level_select, null);
        TextView titleTextView = contentView.findViewById(R.id.tv_title_dialog_level);
        titleTextView.setText(fitnessEnum.getActionTitle());
        ImageView titleImg = contentView.findViewById(R.id.img_title_pop_level);
        titleImg.setImageDrawable(titleDrawable);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        View linPrimaryLevel = contentView.findViewById(R.id.lin_primary_pop_level);
        // Each level row closes over the same fitnessEnum and popupWindow so its handler can start
        // the list and dismiss this popup.
        linPrimaryLevel.setOnClickListener(v -> onPrimaryLevelClicked(fitnessEnum, popupWindow, v));

        View linIntermediateLevel = contentView.findViewById(R.id.lin_intermediate_pop_level);
        linIntermediateLevel.setOnClickListener(v -> onIntermediateLevelClicked(fitnessEnum, popupWindow, v));

        View linAdvancedLevel = contentView.findViewById(R.id.lin_advanced_pop_level);
        linAdvancedLevel.setOnClickListener(v -> onAdvancedLevelClicked(fitnessEnum, popupWindow, v));

        //设置PopupWindow的消失事件
        popupWindow.setOnDismissListener(() -> restoreWindowState());
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置外部可以点击
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.showPopupAnimation);
        //设置popupWindow布局位置
        popupWindow.showAtLocation(binding.layoutRoot, Gravity.BOTTOM, 0, 0);
        //设置背景透明度和状态栏
        StatusBarUtils.changedBgAlpha((HomeActivity) mContext, 0.5f);
        // The 0.5 window alpha and status bar mode false stay until the popup is dismissed, by a
        // level choice or an outside touch. The dismiss listener then calls restoreWindowState.
        // Both casts require the fragment's mContext to be a HomeActivity.
        StatusBarUtils.setStatusBarMode((Activity) mContext, false);
    }

    /**
     * Reverses showLevelDialog's changes: window alpha back to 1 and status bar mode true.
     */
    private void restoreWindowState() {
        StatusBarUtils.changedBgAlpha((HomeActivity) mContext, 1f);
        StatusBarUtils.setStatusBarMode((Activity) mContext, true);
    }


    /**
     * Level 0 uses action model index 0 of the enum's id list. Dismissing after the start fires
     * the dismiss listener, which restores the window state.
     */
    private void onPrimaryLevelClicked(FitnessEnum fitnessEnum, PopupWindow popupWindow, View view) {
        ActionModelEntity primaryActionModelEntity = viewModel.getActionModelEntityById(fitnessEnum, 0);
        ExerciseEntity primaryForExerciseEntity = viewModel.getExerciseEntityByFitnessEnum(fitnessEnum);
        startActivity(ActionListActivity.class, ActionListActivity.
                getLunchBundle(primaryForExerciseEntity, primaryActionModelEntity,
                        fitnessEnum.getActionTitle(), 0, false));
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Same as the primary handler with index and level 1.
     */
    private void onIntermediateLevelClicked(FitnessEnum fitnessEnum, PopupWindow popupWindow, View view) {
        ActionModelEntity primaryActionModelEntity = viewModel.getActionModelEntityById(fitnessEnum, 1);
        ExerciseEntity primaryForExerciseEntity = viewModel.getExerciseEntityByFitnessEnum(fitnessEnum);
        startActivity(ActionListActivity.class, ActionListActivity.
                getLunchBundle(primaryForExerciseEntity, primaryActionModelEntity,
                        fitnessEnum.getActionTitle(), 1, false));
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Same as the primary handler with index and level 2; the enum's id list needs at least three
     * entries.
     */
    private void onAdvancedLevelClicked(FitnessEnum fitnessEnum, PopupWindow popupWindow, View view) {
        ActionModelEntity primaryActionModelEntity = viewModel.getActionModelEntityById(fitnessEnum, 2);
        ExerciseEntity primaryForExerciseEntity = viewModel.getExerciseEntityByFitnessEnum(fitnessEnum);
        startActivity(ActionListActivity.class, ActionListActivity.
                getLunchBundle(primaryForExerciseEntity, primaryActionModelEntity,
                        fitnessEnum.getActionTitle(), 2, false));
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

}
