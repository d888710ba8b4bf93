/*
 * Runs the main screen: a bottom navigation bar that switches among four tab fragments in one
 * container, plus a double-press back exit. initViewObservable recovers or creates the first tab
 * and then wires the bar. The bar's item clicks go through handleNavItem to setFragment, which
 * hides every existing tab and adds or shows the chosen one. initData passes any stored reminders
 * to AlarmService.
 */
package com.obbetix.fitness.burning.jianshen.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.envelope.app.i4.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.my.MyFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.report.ReportFragment;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragment;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;
import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.services.AlarmService;
import com.obbetix.fitness.burning.jianshen.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityHomeBinding;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    private BottomNavigationView mBbottomNavigationView;
    /**
     * Time in milliseconds of the last back press that showed the hint; because it starts at 0,
     * the first press always shows the hint.
     */
    private long mPressedTime;
    private FragmentManager mFragmentManager;
    /**
     * Each tab is created the first time it is selected and stays added, so later switches only
     * hide and show it and keep its state.
     */
    private ReportFragment mReportFragment;
    private PlanFragment mPlanFragment;
    private TrainningFragment mTrainningFragment;
    private MyFragment mMyFragment;

    private void initBottomNav(){
        mBbottomNavigationView = findViewById(R.id.nav_view);

        // Passing null turns off the bar's tinting, so each icon keeps its own colors.
        mBbottomNavigationView.setItemIconTintList(null);

        mBbottomNavigationView.setOnNavigationItemSelectedListener(item ->
                handleNavItem(item)
        );
    }

    /**
     * Maps each menu id to the index setFragment expects (report 0, plan 1, training 2, my 3); an
     * unknown id changes nothing. Returning true marks the tapped item as selected.
     */
    private boolean handleNavItem(MenuItem item) {
        switch (item.getItemId()){
            case R.id.navigation_report:
                setFragment(0);
                break;
            case R.id.navigation_plan:
                setFragment(1);
                break;
            case R.id.navigation_trainning:
                setFragment(2);
                break;
            case R.id.navigation_my:
                setFragment(3);
                break;
        }
        return true;
    }

    /**
     * Hides all existing tabs and then adds or shows the chosen one in the same transaction, so
     * only that tab is visible after commit. A first visit adds a new instance tagged with its
     * index, which is the tag initViewObservable looks up after a recreate.
     */
    private void setFragment(int item){
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        if(mReportFragment != null){
            transaction.hide(mReportFragment);
        }

        if(mPlanFragment != null){
            transaction.hide(mPlanFragment);
        }

        if(mTrainningFragment != null){
            transaction.hide(mTrainningFragment);
        }

        if(mMyFragment != null){
            transaction.hide(mMyFragment);
        }

        switch (item){
            case 0:
                if(mReportFragment == null){
                    mReportFragment = new ReportFragment();
                    transaction.add(R.id.home_fragment_container,mReportFragment,"0");
                }else if(mReportFragment.isAdded()){
                    transaction.show(mReportFragment);
                }
                break;
            case 1:
                if(null == mPlanFragment){
                    mPlanFragment = new PlanFragment();
                    transaction.add(R.id.home_fragment_container,mPlanFragment,"1");
                }else if(mPlanFragment.isAdded()){
                    transaction.show(mPlanFragment);
                }
                break;
            case 2:
                if(null == mTrainningFragment){
                    mTrainningFragment = new TrainningFragment();
                    transaction.add(R.id.home_fragment_container,mTrainningFragment,"2");
                }else if(mTrainningFragment.isAdded()){
                    transaction.show(mTrainningFragment);
                }
                break;
            case 3:
                if(null == mMyFragment){
                    mMyFragment = new MyFragment();
                    transaction.add(R.id.home_fragment_container,mMyFragment,"3");
                }else if(mMyFragment.isAdded()){
                    transaction.show(mMyFragment);
                }
                break;
        }
        transaction.commit();
    }

    @Override
    public void initData() {
        super.initData();
        // AlarmService is started only when at least one reminder is stored; a null or empty array
        // skips it.
        RemindEntity[] entities = viewModel.getReminderArr();
        if (entities != null && entities.length > 0) {
            Intent intent = new Intent(this, AlarmService.class);
            intent.putExtra("entity_arr",entities);
            startService(intent);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initParam() {
        super.initParam();

        StatusBarUtils.setStatusBarFullTranslucent(this);
        StatusBarUtils.setStatusBarMode(this,true);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The manager must be set before setFragment(0) uses it. The report tab is shown before
        // the listener is attached, so this first selection does not go through handleNavItem.
        // After a recreate the manager has restored the tabs, each with its hidden state, so they
        // are taken back by tag instead of added again.
        mFragmentManager = getSupportFragmentManager();
        mReportFragment = (ReportFragment) mFragmentManager.findFragmentByTag("0");
        mPlanFragment = (PlanFragment) mFragmentManager.findFragmentByTag("1");
        mTrainningFragment = (TrainningFragment) mFragmentManager.findFragmentByTag("2");
        mMyFragment = (MyFragment) mFragmentManager.findFragmentByTag("3");
        // Skipped when the report tab was restored, because setFragment(0) would then hide the
        // other restored tabs and force the report tab back on screen.
        if (mReportFragment == null) {
            setFragment(0);
        }
        initBottomNav();
    }

    @Override
    public void onBackPressed() {
        // The hint is shown when more than 2000 ms have passed since the last hint; otherwise the
        // default back handling runs. Example: with a hint at t=50000, a press at 51200 gives 1200
        // and leaves; a press at 52500 gives 2500 and shows the hint again.
        long pressedTime = System.currentTimeMillis();
        if (pressedTime - mPressedTime > 2000) {
            Toast.makeText(this, "Click again to exit", Toast.LENGTH_SHORT).show();
            mPressedTime = pressedTime;
        } else {
            super.onBackPressed();
        }
    }
}
