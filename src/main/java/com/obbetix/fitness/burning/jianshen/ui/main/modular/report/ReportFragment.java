/*
 * Shows the report screen: a BMI gauge the user edits through a weight dialog followed by a height
 * dialog, and a line chart of recorded body weight over time. initData fills the gauge from the
 * view model's getBMI and configures the chart, whose points come from getLineData;
 * initViewObservable connects the gauge's edit button to showBmiDialog. Each point uses a record's
 * timestamp as x and its weight as y, and x-axis labels show only the day of month.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.envelope.app.i4.R;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseFragment;
import com.obbetix.fitness.burning.jianshen.entity.WeightRecord;
import com.obbetix.fitness.burning.jianshen.utils.BMIHelper;
import com.obbetix.fitness.burning.jianshen.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ReportBindingBase;

public class ReportFragment extends BurningBaseFragment<ReportBindingBase, ReportFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_report;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initData() {
        super.initData();
        // getBMI returns 0 when weight or height is unset, so the gauge then starts at zero.
        binding.bmiView.setProgress(viewModel.getBMI());
        initChart(binding.weightChart);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.bmiView.setOnEditBtnClickListener(v -> showBmiDialog(v));
    }

    // asks for the weight first, then for the height once the weight popup is dismissed
    private void showBmiDialog(View v) {
        // The height dialog opens on any dismissal of the weight popup. bmiView and bmiText refresh
        // only when height is confirmed, so leaving the height step keeps the old BMI on screen.
        BMIHelper.showSelectDialog(mContext, BMIHelper.USER_BMI.WEIGHT, binding.rootLayout, viewModel.repository, new BMIHelper.BMISettingListener() {
            @Override
            public void onWeightSettingConfirm() {

            }

            @Override
            public void onPopupWindowDismiss(BMIHelper.USER_BMI bmi) {
                BMIHelper.showSelectDialog(mContext, BMIHelper.USER_BMI.HEIGHT, binding.rootLayout, viewModel.repository, new BMIHelper.BMISettingListener() {
                    @Override
                    public void onWeightSettingConfirm() {

                    }

                    @Override
                    public void onPopupWindowDismiss(BMIHelper.USER_BMI bmi) {

                    }

                    @Override
                    public void onHeightSettingConfirm() {
                        binding.bmiView.setProgress(viewModel.getBMI());
                        // The text shows the raw float, so a BMI of 22.5 reads "22.5" and a
                        // missing weight or height reads "0.0".
                        binding.bmiText.setText(viewModel.getBMI() + "");
                    }
                });
            }

            @Override
            public void onHeightSettingConfirm() {

            }
        });
    }

    private LineData getLineData() {
        List<WeightRecord> weights = viewModel.getWeightData();
        // Sorts the list from getWeightData in place by ascending timestamp so the line runs left
        // to right through time; Long.compare avoids the overflow that subtracting two millisecond
        // stamps and casting to int could cause.
        Collections.sort(weights, (o1, o2) -> {
            return Long.compare(o1.getTimeStamp(), o2.getTimeStamp());
        });
        List<Entry> entries = new ArrayList<>();//图表数据
        for (int i = 0; i < weights.size(); i++) {
            WeightRecord weightRecord = weights.get(i);
            // x is the millisecond timestamp as a float and y the weight, so axis values are times
            // that xValuesFormart turns back into days.
            Entry entry = new Entry(weightRecord.getTimeStamp(), weightRecord.getWeight());
            entries.add(entry);
        }

        // A null label leaves the set unnamed; the legend is turned off in initChart in any case.
        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setLineWidth(2.5f);
        dataSet.setCircleHoleRadius(4.5f);
        dataSet.setColor(getResources().getColor(R.color.time_progress_background_color));
        dataSet.setCircleColor(getResources().getColor(R.color.time_progress_background_color));
        dataSet.setHighlightEnabled(false);
        // Values are drawn beside each point, while tap highlighting stays off.
        dataSet.setDrawValues(true);

        return new LineData(dataSet);
    }

    private void initChart(BurningChart lineChart) {
        lineChart.setDrawGridBackground(false);//设置是否绘制图表的网格背景颜色，默认为false
        lineChart.getLegend().setEnabled(false);//是否启用设置图例
        lineChart.getDescription().setEnabled(false);//设置描述文本
        lineChart.setDragEnabled(true);//是否可以拖拽（上下左右移动）
        lineChart.setScaleEnabled(false);//缩放是否可用（双击为放大、双指缩放）

        Description description = new Description();
        description.setText("Date");
        // Setting a new Description replaces the object disabled above, so whether "Date" is drawn
        // depends on the new object's own enabled flag.
        lineChart.setDescription(description);

        lineChart.setDrawGridBackground(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//设置是否绘制此轴中的网格线
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(false);
        // Forcing exactly six labels spaces them evenly over the x range, so labels fall at
        // computed times between records rather than on each record's date.
        xAxis.setLabelCount(6, true);

        lineChart.getAxisRight().setEnabled(false);//设置右侧y轴不显示
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value arrives as a float; casting to long gives the millisecond stamp
                // for xValuesFormart.
                return xValuesFormart((long) value);
            }

        });

        // The left axis also gets exactly six evenly spaced labels, and the right axis is hidden
        // above.
        lineChart.getAxisLeft().setLabelCount(6, true);
        lineChart.setData(getLineData());//设置数据
    }

    private String xValuesFormart(long stamp) {
        int[] longMonth = new int[]{4, 6, 9, 11};
        DateTimeUtils.getDayFromStamp(System.currentTimeMillis());
        int toDay = DateTimeUtils.getDayFromStamp(stamp);
        int toMonth = DateTimeUtils.getMonthFromStamp(stamp);
        DateTimeUtils.getYearFromStamp(stamp);
        if (toMonth != 2) {
            Arrays.asList(longMonth).contains(toMonth);
        }
        // Returns the day of month as text, so a label at any time on the 14th reads "14"; neither
        // month nor year appears, so labels from different months can show the same number.
        return String.valueOf(toDay);
    }

}
