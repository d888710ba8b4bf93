/*
 * Holds one day row of a training plan: display texts built from a zero-based day index and an
 * action model, plus a start command that opens ActionListActivity for that day. Rows share the
 * plan's current day through the observable passed in, and that shared value gates locked rows.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan;

import androidx.databinding.ObservableField;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.ToastUtils;

public class PlanItemViewModel extends ItemViewModel<BurningBaseViewMode> {

    public ObservableField<Integer> planDay = new ObservableField<>(1);
    public ObservableField<Integer> dayNumber = new ObservableField<Integer>(1);
    public ObservableField<String> dayText = new ObservableField<String>("Day");
    public ObservableField<String> timeText = new ObservableField<String>("1min");
    public ObservableField<String> itemCountText = new ObservableField<String>("1min");

    public ObservableField<ActionModelEntity> actionModel = new ObservableField<>();
    public boolean unlocked;
    private int dayIndex;
    private String title;

    public PlanItemViewModel(
            BurningBaseViewMode viewModel,
            ActionModelEntity model,
            boolean unlock,
            int day,
            ObservableField<Integer> mday,
            String mtitle
    ) {
        super(viewModel);
        // The day argument is zero-based and the shown number adds one, so day 0 becomes 1, while
        // dayIndex keeps 0 for the launch bundle.
        dayNumber.set(day + 1);
        dayIndex = day;
        dayText.set(String.valueOf(dayNumber.get()) + "\u5929");
        timeText.set(model.getTotalTime()+"\u5206\u949f");
        itemCountText.set(model.getActionIdList().size()+"\u9879\u76ee");
        actionModel.set(model);
        // The field is replaced by the caller's observable, so every row given the same instance
        // sees its updates.
        planDay = mday;
        title = mtitle;
        unlocked = unlock;
    }


    public BindingCommand startCommand = new BindingCommand(() -> startActionList());

    //////////////////////////////私有方法/////////////////////////
    private void startActionList() {
        // A locked row opens only when it is the current day: with planDay 3, the row numbered 3
        // starts, while the row numbered 2 shows a toast and returns. Unlocked rows always start.
        if(!unlocked && !planDay.get().equals(dayNumber.get())){
            ToastUtils.showShort("\u8bf7\u5148\u5b8c\u6210\u4e4b\u524d\u7684\u8bad\u7ec3\u8ba1\u5212");
            return;
        }
        viewModel.startActivity(
                ActionListActivity.class ,
                ActionListActivity.getLunchBundle(
                        viewModel.exerciseEntity,
                        actionModel.get(),
                        title,
                        dayIndex,
                        false
                )
        );
    }
}
