/*
 * Gathers the figures for the report screen: total completed actions, calories and minutes, a
 * seven-day strip around today with a done flag per day, the user's BMI and the weight history.
 * The constructor runs initData once, so these counts reflect the data when the view model is
 * created. The fragment calls getBMI and getWeightData directly, passes repository to the BMI
 * dialogs, and binds historyCommand to open HistoryActivity.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.report;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.WeightRecord;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryActivity;
import com.obbetix.fitness.burning.jianshen.utils.BMIHelper;
import com.obbetix.fitness.burning.jianshen.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BindingCommand;
import unnamed.UserManager;

public class ReportFragmentViewModel extends BurningBaseViewMode {

    public ObservableInt doneCount = new ObservableInt();
    public ObservableInt calories = new ObservableInt();
    public ObservableField<String> durationText = new ObservableField<>("0");
    /**
     * Day-of-month numbers for today minus three through today plus three, with today at index 3;
     * doneDays holds the parallel flag for each slot.
     */
    public ObservableArrayList<Integer> days = new ObservableArrayList<>();
    public ObservableArrayList<Boolean> doneDays = new ObservableArrayList<>();
    public BindingCommand historyCommand = new BindingCommand(this::openHistory);
    /**
     * Refers to the inherited userManager so the fragment can hand it to the BMI dialogs.
     */
    public UserManager repository;

    public ReportFragmentViewModel(@NonNull Application application) {
        super(application);
        repository = userManager;
        initData();
    }

    // day-of-month numbers from three days before to three days after the given time
    private int[] getDaysArr(long currentStamp) {
        int[] daysResult = new int[7];
        for (int i = 0; i < 7; i++) {
            // Each step is 86,400,000 ms and the largest offset, 518,400,000, fits in an int; on
            // the 2nd of a month that follows a 30-day month the strip reads 29, 30, 1, 2, 3, 4,
            // 5.
            daysResult[i] = DateTimeUtils.getDayFromStamp(currentStamp - 3 * 24 * 60 * 60 * 1000 + i * 24 * 60 * 60 * 1000);
        }
        return daysResult;
    }

    private void openHistory() {
        startActivity(HistoryActivity.class);
    }

    private void initData() {
        int[] daysArr = getDaysArr(System.currentTimeMillis());
        for (int i = 0; i < daysArr.length; i++) {
            days.add(daysArr[i]);
            // Every slot starts false and becomes true only when a done action matches it below.
            doneDays.add(false);
        }
        int totalDones = 0;
        float totalCals = 0;
        long tatalDuration = 0;
        List<ActionModelEntity> allDoneActionModel = getDoneActionModelList(userManager.getAllDoneActionModel());
        // With no list, the counts keep 0 and the duration text stays "0", though the seven days
        // are already filled.
        if (allDoneActionModel == null) return;//防止空指针崩溃
        totalDones = allDoneActionModel.size();
        for (int i = 0; i < allDoneActionModel.size(); i++) {
            ActionModelEntity actionModelEntity = allDoneActionModel.get(i);
            totalCals = totalCals + actionModelEntity.getCalories();
            tatalDuration = (long) (tatalDuration + actionModelEntity.getSpentTime());
            long timeStamp = actionModelEntity.getTimeStamp();
            int dayFromStamp = DateTimeUtils.getDayFromStamp(timeStamp);
            // A day-of-month match alone could come from another month, so each slot is rechecked
            // as the full date of that slot.
            if (days.contains(dayFromStamp)) {
                for (int j = 0; j < daysArr.length; j++) {
                    Calendar calendar = Calendar.getInstance();
                    // Slot j is today shifted by j - 3 days, the same order getDaysArr produced.
                    calendar.add(Calendar.DAY_OF_MONTH, j - 3);
                    if (DateTimeUtils.isSameDay(calendar, timeStamp)) {
                        doneDays.set(j, true);
                    }
                }
            }

        }
        doneCount.set(totalDones);
        // Calories are summed as float and truncated once, so 10.6 and 5.7 give 16, not the 15
        // that truncating each value would give.
        calories.set((int) totalCals);
        String minutes = DateTimeUtils.getMinutes(tatalDuration);
        // The total spent time is turned into minutes text by DateTimeUtils.getMinutes.
        durationText.set(minutes);
    }

    public float getBMI() {
        float weight = userManager.getUserWeight();
        float height = userManager.getUserHeight();
        if (weight <= 0 || height <= 0) {
            // A zero or negative weight or height returns 0 instead of computing a BMI.
            return 0;
        }
        // The stored weight and height pass through kgToPounds and cmTpInch before calculateBMI,
        // and the double result is narrowed to float.
        double bmi = BMIHelper.calculateBMI(BMIHelper.kgToPounds(weight), BMIHelper.cmTpInch(height));
        return (float) bmi;
    }

    public List<WeightRecord> getWeightData() {
        List<WeightRecord> weightRecordList = userManager.getUserWeightForHistory();
        if (weightRecordList == null) {
            weightRecordList = new ArrayList<>();
        }
        if (weightRecordList.size() == 0) {
            // An empty history gets one record of the current weight at the current time, so
            // getLineData always has at least one point to draw.
            weightRecordList.add(new WeightRecord(userManager.getUserWeight(), System.currentTimeMillis()));
        }
        return weightRecordList;
    }

}
