/*
 * Shows a calendar of finished workouts with a year/month title above it. On start the view model
 * loads the history and its calendar marks, and the title is seeded from the calendar's current
 * year and month. The calendar view then gets those marks and takes this activity as its year,
 * month and select listener. Selecting a day rewrites the title, and the two header buttons page
 * the calendar. The title bar's left view closes the screen through the view model's close
 * command.
 */
package com.obbetix.fitness.burning.jianshen.ui.history;

import android.os.Bundle;
import android.view.View;

import com.envelope.app.i4.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseActivity;
import com.obbetix.fitness.burning.jianshen.ui.history.calendar.CalendarUtils;

import unnamed.HistoryActivityBinding;
import unnamed.StatusBarHelper;

public class HistoryActivity extends BurningBaseActivity<HistoryActivityBinding, HistoryActivityViewModel>
        implements CalendarView.OnYearChangeListener,CalendarView.OnMonthChangeListener, View.OnClickListener , CalendarView.OnCalendarSelectListener
{

    private void initCalendarView()
    {

        // Marks only appear if viewModel.initData has already filled calendarSchemes; with no
        // history that field stays null.
        binding.calendarView.setSchemeDate(viewModel.calendarSchemes);

        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);

        binding.calendarTopLayout.calendarPreviousMouthBtn.setOnClickListener(this);
        binding.calendarTopLayout.calendarNextMouthBtn.setOnClickListener(this);

    }

    public static Bundle launch()
    {
        // Carries no extras, so callers get an empty bundle.
        Bundle bundle = new Bundle();
        return bundle;
    }

    private void initTitleView()
    {
        binding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.closeCommand.execute();
            }
        });
    }


    private void initRecycleView()
    {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hisroty_layout;
    }

    @Override
    public int initVariableId()
    {
        return 16;
    }

    @Override
    public void initData() {
        viewModel.initData();

        // Uses the calendar's current year and month, so before any selection a month 3 shows as
        // "/03".
        viewModel.title.set(CalendarUtils.getCalendarTitle(binding.calendarView));
    }


    @Override
    public void initViewObservable()
    {
        // The base setup runs first, then the title bar, the calendar and the list in that order.
        super.initViewObservable();

        initTitleView();

        initCalendarView();

        initRecycleView();
    }
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick)
    {
        // isClick is ignored, so clicks and programmatic selections update the title alike.
        refreshCalendarTopView(calendar);
    }


    private void refreshCalendarTopView(Calendar calendar)
    {
        viewModel.title.set(CalendarUtils.getCalendarTitle(calendar));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.calendar_previous_mouth_btn:

                // Passing true asks the calendar to animate the page change.
                binding.calendarView.scrollToPre(true);
                break;
            case R.id.calendar_next_mouth_btn:

                binding.calendarView.scrollToNext(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMonthChange(int year, int month)
    {

    }

    @Override
    public void onYearChange(int year)
    {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        StatusBarHelper.initStatusBarStyle(this,false,0);
    }

}
