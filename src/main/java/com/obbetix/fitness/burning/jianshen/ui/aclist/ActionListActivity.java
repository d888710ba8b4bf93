/*
 * Shows the ordered list of actions for one workout day or level and lets the user preview each
 * one. initData reads the extras built by getLunchBundle, hands them to the view model, and turns
 * each action id into an ActionEntity for ActionListAdapter. initViewObservable then fills the
 * header and the RecyclerView, so it relies on mList already being built. Tapping a row opens a
 * bottom popup with that action's video, name and description, and arrows step through the same id
 * list. The popup and a collapsing app bar listener share isDarkTheme, so the status bar returns
 * to the scroll-driven mode when the popup closes.
 */
package com.obbetix.fitness.burning.jianshen.ui.aclist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.envelope.app.i4.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseActivity;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;
import com.obbetix.fitness.burning.jianshen.utils.DateTimeUtils;
import com.obbetix.fitness.burning.jianshen.utils.StatusBarUtils;

import java.util.ArrayList;

import unnamed.ActionListBinding;
import unnamed.StatusBarHelper;

public class ActionListActivity extends BurningBaseActivity<ActionListBinding, ActionListActivityViewModel> {

    private RecyclerView mRecycler;
    private ActionListAdapter mAdapter;
    private ArrayList<ActionEntity> mList;
    private boolean isDarkTheme = false;
    private ExerciseEntity mExerciseEntity;
    private ActionModelEntity mActionModeEntity;
    /**
     * These keys are shared by getLunchBundle and initData, so a key changed in one place must
     * change in the other.
     */
    private static final String EXERCISE_TAG = "exercise";
    private static final String ACTIONLIST_TAG = "actionList";
    private static final String LEVEL_TAG = "level";
    private static final String SINGLE_LEVEL_TAG = "isSingleLevel";
    private static final String INDEX_TAG = "index";
    private FitnessVideoView videoView;
    private TextView tvTitle, tvMsg, tvIndexForTotal;
    private ImageView imgForward, imgBackwork;
    private Button btnExit;

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initParam() {
        super.initParam();
        StatusBarHelper.initStatusBarStyle(this, isDarkTheme, 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_action_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // The activity must be started with extras from getLunchBundle, because getExtras returns
        // null when the intent carries none.
        Bundle data = getIntent().getExtras();
        mExerciseEntity = (ExerciseEntity) data.getSerializable(EXERCISE_TAG);
        mActionModeEntity = (ActionModelEntity) data.getSerializable(ACTIONLIST_TAG);
        viewModel.level = data.getString(LEVEL_TAG);
        viewModel.index = data.getInt(INDEX_TAG);
        viewModel.singleLevel = data.getBoolean(SINGLE_LEVEL_TAG);
        // The level goes to the view model twice: as the public field here and as the argument
        // that initView stores for banner selection.
        viewModel.initView(mExerciseEntity, mActionModeEntity, viewModel.level, viewModel.index);
        initRecyclerData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        initView();

        initRecyclerView();
    }

    private void initView() {
        // index is zero-based and padded to two digits, so index 4 shows "Day05" and index 11
        // shows "Day12".
        int num = viewModel.index + 1;
        String temp = num + "";
        if (Integer.parseInt(temp) < 10) {
            binding.tvToolbarTitle.setText("Day0" + num);
        } else {
            binding.tvToolbarTitle.setText("Day" + num);
        }
        // level must be non-null, since both toUpperCase and a string switch throw on null.
        binding.tvLevel.setText(viewModel.level.toUpperCase());
        // Each listed level lights a set of strength icons: PRIMARY marks middle and high, MEDIUM
        // marks only high, ADVNCED marks neither.
        switch (viewModel.level) {
            case "PRIMARY":
                binding.imgStrengthMiddle.setImageResource(R.drawable.ic_strength_white);
                // PRIMARY falls through to also mark the MEDIUM icon
            case "MEDIUM":
                binding.imgStrengthHigh.setImageResource(R.drawable.ic_strength_white);
                break;
            case "ADVNCED":
                break;
            default:
                // For any other level string, index picks the icons instead: 0 marks both, 1 marks
                // high, and higher values mark none.
                if (viewModel.index == 0) {
                    binding.imgStrengthMiddle.setImageResource(R.drawable.ic_strength_white);
                    binding.imgStrengthHigh.setImageResource(R.drawable.ic_strength_white);
                } else if (viewModel.index == 1) {
                    binding.imgStrengthHigh.setImageResource(R.drawable.ic_strength_white);
                }
                binding.tvToolbarTitle.setText(viewModel.level);
                // When singleLevel is false, index picks the label from this array, so it must be
                // 0, 1 or 2.
                int[] level = {R.string.level_primary, R.string.level_intermediate, R.string.level_advanced};
                if (viewModel.singleLevel) {
                    binding.tvLevel.setText(viewModel.level);
                } else {
                    binding.tvLevel.setText(getResources().getString(level[viewModel.index]).toUpperCase());
                }
        }


        setSupportActionBar(binding.toolbar);
        binding.collapsingToolbar.setTitle(" ");
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Stays at -1 until the first callback, which replaces it with the total scroll range.
            int previousOffset = -1;
            boolean lightStatusBar = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (previousOffset == -1) {
                    previousOffset = appBarLayout.getTotalScrollRange();
                }

                // Any upward scroll, even partial, gives the toolbar a white background, and only
                // the fully expanded bar (offset 0) is transparent.
                if (verticalOffset < 0) {
                    binding.toolbarBackground.setBackgroundResource(R.color.white);
                } else {
                    binding.toolbarBackground.setBackgroundResource(R.color.transparent);
                }

                // The sum is zero only when the bar is fully collapsed, for example range 400 and
                // offset -400, which switches to dark icons and dark status bar text.
                if (previousOffset + verticalOffset == 0) {
                    binding.imgBack.setImageResource(R.drawable.ic_backhome_black);
                    binding.tvToolbarTitle.setTextColor(getResources().getColor(R.color.tv_333));
                    binding.viewStatusBar.setBackgroundResource(R.color.white);
                    isDarkTheme = true;
                    StatusBarUtils.setStatusBarMode(ActionListActivity.this, isDarkTheme);
                    lightStatusBar = true;
                } else if (lightStatusBar) {
                    binding.imgBack.setImageResource(R.drawable.ic_backhome);
                    binding.tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
                    binding.viewStatusBar.setBackgroundResource(R.color.transparent);
                    lightStatusBar = false;
                    isDarkTheme = false;
                    StatusBarUtils.setStatusBarMode(ActionListActivity.this, isDarkTheme);
                }
            }
        });

    }

    private void initRecyclerData() {
        mList = new ArrayList<>();
        ArrayList<Integer> actionList;
        //获取要展示的action集合
        actionList = mActionModeEntity.getActionIdList();
        // Rows follow getActionIdList order one to one, so a row position is also an index into
        // that id list, and a repeated id gives a repeated row.
        for (int i = 0; i < actionList.size(); i++) {
            ActionEntity entity = viewModel.getActionEntityById(actionList.get(i).intValue());
            mList.add(entity);
        }
    }

    private void initRecyclerView() {
        binding.layoutActionList.tvActionCount.setText(mList.size() + "");
        mRecycler = binding.layoutActionList.rvActionList;
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ActionListAdapter(this, mList);
        mRecycler.setAdapter(mAdapter);
        // The position passed back indexes the same id list that initDialogData reads.
        mAdapter.setAcListItemListener(new ActionListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onActionItemClick(position);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        toFinish();
    }

    public void toFinish() {
        releaseRecyclerView();
    }

    private void onActionItemClick(int position) {
        showExplanationDialog(position);
    }

    private void showExplanationDialog(int position) {
        // The views are looked up again for every popup and replace the fields, so later handlers
        // and onDialogDismissed act on the newest popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_action_explanation, null);
        videoView = (FitnessVideoView) contentView.findViewById(R.id.video_explanation_dialog);
        tvTitle = (TextView) contentView.findViewById(R.id.tv_title_dialog_explanation);
        tvMsg = (TextView) contentView.findViewById(R.id.tv_msg_dialog_explanation);
        imgForward = (ImageView) contentView.findViewById(R.id.img_forward_dialog);
        imgBackwork = (ImageView) contentView.findViewById(R.id.img_backword_dialog);
        tvIndexForTotal = (TextView) contentView.findViewById(R.id.tv_dialog_explanation);
        btnExit = (Button) contentView.findViewById(R.id.btn_exit_dialog_explanation);
        // The popup takes 70% of the screen height, for example 1400 pixels on a 2000-pixel
        // screen.
        final int height = (int) (StatusBarUtils.getScreenHeightPixels(this) * 0.7);
        final PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onDialogDismissed();
            }
        });
        // A background drawable together with outside touchable lets a touch outside the popup
        // dismiss it, and that also runs onDialogDismissed.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.showPopupAnimation);
        mPopupWindow.showAtLocation(binding.layoutContent, Gravity.BOTTOM, 0, 0);
        // The video path must be set by initDialogData before start is called.
        initDialogData(position);
        videoView.start();
        //外部颜色变暗
        StatusBarUtils.changedBgAlpha(this, 0.5f);
        //状态栏字体颜色变浅
        StatusBarUtils.setStatusBarMode(this, false);
        btnExit.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void initDialogData(int position) {
        ArrayList actionList = mActionModeEntity.getActionIdList();
        // The raw list gives back an Object, which the cast unboxes to an int id.
        int actionId = (int) actionList.get(position);
        ActionEntity actionEntity = viewModel.getActionEntityById(actionId);
        videoView.setVideoPath(actionEntity.getTitle());
        tvTitle.setText(DateTimeUtils.formatActionNameByTitle(actionEntity.getVoiceText()));
        tvMsg.setText(actionEntity.getDescription());
        // The counter is one-based, for example "3/10" at position 2 of ten actions.
        tvIndexForTotal.setText((position + 1) + "/" + actionList.size());
        // imgForward steps to the previous action and imgBackwork to the next. Each call registers
        // both again with the new position, so the arrows always follow the item being shown.
        imgForward.setOnClickListener(v -> showPreviousAction(position, v));

        imgBackwork.setOnClickListener(v -> showNextAction(position, actionList, v));
    }

    private void onDialogDismissed() {
        StatusBarUtils.changedBgAlpha(ActionListActivity.this, 1f);
        // The status bar returns to the mode last set by the scroll listener, not to a fixed
        // value.
        StatusBarUtils.setStatusBarMode(ActionListActivity.this, isDarkTheme);
        if (videoView != null) {
            videoView.release();
        }
    }

    private void showNextAction(int position, ArrayList actionList, View v) {
        int temp = position + 1;
        // Stepping stops at the last action and does not wrap around.
        if (temp >= actionList.size()) {
            return;
        }
        initDialogData(temp);
        // The message is handed straight to handleMessage, so it runs at once after the new path
        // is set rather than being queued.
        Message msg = new Message();
        msg.what = FitnessVideoView.MSG_PLAY_PATH;
        videoView.handleMessage(msg);
    }

    private void showPreviousAction(int position, View v) {
        int temp = position - 1;
        // Stepping stops at the first action and does not wrap around.
        if (temp < 0) {
            return;
        }
        initDialogData(temp);
        Message msg = new Message();
        msg.what = FitnessVideoView.MSG_PLAY_PATH;
        videoView.handleMessage(msg);
    }

    /**
     * Builds the extras that initData reads, under the same keys.
     */
    public static Bundle getLunchBundle(ExerciseEntity exerciseEntity, ActionModelEntity actionModelEntity, String level, int index, boolean isSingle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXERCISE_TAG, exerciseEntity);
        bundle.putSerializable(ACTIONLIST_TAG, actionModelEntity);
        bundle.putString(LEVEL_TAG, level);
        bundle.putInt(INDEX_TAG, index);
        bundle.putBoolean(SINGLE_LEVEL_TAG, isSingle);
        return bundle;
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish without running the default back handling.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseRecyclerView();
    }

    private void releaseRecyclerView() {
    }
}
