/*
 * Holds the history screen's state. It loads done exercises from the model and flattens them into
 * done action models. Those become calendar marks in one color and HistoryItemViewModel rows for
 * the list bound through itemBinding. The close command finishes the screen, and item clicks come
 * back through onItemViewClick to open the action list.
 */
package com.obbetix.fitness.burning.jianshen.ui.history;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivity;
import com.obbetix.fitness.burning.jianshen.ui.history.calendar.CalendarUtils;

import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.UserManager;

public class HistoryActivityViewModel extends BurningBaseViewMode
{

    /**
     * Bound title text, written by the activity in year/month form.
     */
    public ObservableField<String> title = new ObservableField<>("");


    public List<ExerciseEntity> allExercises;
    /**
     * Raw map from CalendarUtils keyed by each Calendar's string form; it is null until initData
     * finds history.
     */
    public Map calendarSchemes;
    public ObservableArrayList<ActionModelEntity> doneActionModels = new ObservableArrayList<>();


    public ObservableList<HistoryItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<HistoryItemViewModel> itemBinding =
            ItemBinding.of(16, R.layout.history_recycler_view_item);


    public BindingCommand closeCommand = new BindingCommand<>(new ActionCallback()
    {
        @Override
        public void call()
        {
            finish();
        }
    });


    public HistoryActivityViewModel(Application application)
    {
        super(application);
    }

    public void initData()
    {
        allExercises = model.getAllDoneActionModel();
        // On null or empty history nothing is built: the list stays empty and calendarSchemes
        // stays null.
        if(allExercises == null || allExercises.size()<1)
            return;

        // Each call appends, so calling initData twice would list every entry twice.
        doneActionModels.addAll(getDoneActionModelList(allExercises));
        // Every mark gets this same color and empty scheme text.
        calendarSchemes = CalendarUtils.getCalendarScheme(doneActionModels, 0xFF03DAC6);

        // One list row per done action model, in the same order as doneActionModels.
        for(ActionModelEntity model : doneActionModels)
        {
            items.add(new HistoryItemViewModel(this, model));
        }
    }

    public HistoryActivityViewModel(Application application, UserManager userManager)
    {
        super(application, userManager);
    }


    public void onItemViewClick(ExerciseEntity actionEntity, ActionModelEntity actionModel)
    {
        // Level, index and single level are read from the action model and passed alongside it.
        startActivity(ActionListActivity.class,
                ActionListActivity.getLunchBundle(
                        actionEntity, actionModel,
                        actionModel.getLevel(), actionModel.getIndex(), actionModel.getSingleLevel()));
    }
}
