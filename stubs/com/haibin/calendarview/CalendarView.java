// Stand-in for CalendarView (com.haibin:calendarview), which no registry serves here.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.envelope.app.i4.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: a row of weekday names over the six weeks around the month on show (Sunday
 * first), drawn by the MonthView subclass named by the XML attribute month_view, each row
 * calendar_height high (56dp by default). Marked days come from setSchemeDate; paging moves one
 * month; a tap selects a day.
 */
public class CalendarView extends LinearLayout {

    /**
     * Year change.
     */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * Month change; month 1-12.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Day selection; isClick is false when paging selected the day.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * The year range is fixed here, whereas the library reads it from the min_year and max_year
     * attributes, with these values as defaults.
     */
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    int itemHeight;
    int curMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFCCCCCC;
    int schemeTextColor = 0xFF333333;
    int selectedTextColor = Color.WHITE;
    int curDayTextColor = 0xFFFF5722;
    int schemeThemeColor = 0xFF03DAC6;
    int selectedThemeColor = 0xFF03DAC6;

    final List<Calendar> monthItems = new ArrayList<>();
    Calendar selectedCalendar;

    private final MonthView monthView;
    private final WeekView weekView;
    private Map<String, Calendar> schemeDates;
    private int shownYear;
    private int shownMonth;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        itemHeight = array.getDimensionPixelSize(R.styleable.CalendarView_calendar_height,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics()));
        String monthViewClass = array.getString(R.styleable.CalendarView_month_view);
        String weekViewClass = array.getString(R.styleable.CalendarView_week_view);
        array.recycle();

        addView(createWeekBar(context));
        monthView = (MonthView) createView(context, monthViewClass);
        monthView.setup(this);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only shown by a layout that folds the month into one week, which this stand-in does not.
        weekView = weekViewClass == null ? null : (WeekView) createView(context, weekViewClass);
        if (weekView != null) {
            weekView.setup(this);
            weekView.setVisibility(GONE);
            addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        Calendar today = today();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        buildMonthItems();
        selectedCalendar = findItem(today);
    }

    private static View createView(Context context, String className) {
        try {
            return (View) context.getClassLoader().loadClass(className).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create the calendar view " + className, e);
        }
    }

    private static View createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int day = java.util.Calendar.SUNDAY; day <= java.util.Calendar.SATURDAY; day++) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText(names[day]);
            bar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        return today;
    }

    /**
     * Fills the 42 days from the Sunday on or before the 1st, each with its mark from the scheme
     * map.
     */
    private void buildMonthItems() {
        monthItems.clear();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(shownYear, shownMonth - 1, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            Calendar item = new Calendar();
            item.setYear(day.get(java.util.Calendar.YEAR));
            item.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            item.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            item.setCurrentMonth(item.getYear() == shownYear && item.getMonth() == shownMonth);
            Calendar scheme = schemeDates == null ? null : schemeDates.get(item.toString());
            if (scheme != null) {
                item.setScheme(scheme.getScheme());
                item.setSchemeColor(scheme.getSchemeColor());
            }
            monthItems.add(item);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private Calendar findItem(Calendar calendar) {
        int index = monthItems.indexOf(calendar);
        return index < 0 ? calendar : monthItems.get(index);
    }

    /**
     * The row of the month holding the selected day.
     */
    List<Calendar> weekItems() {
        int index = Math.max(0, monthItems.indexOf(selectedCalendar));
        int start = index / 7 * 7;
        return monthItems.subList(start, start + 7);
    }

    private void redraw() {
        monthView.invalidate();
        if (weekView != null) {
            weekView.invalidate();
        }
    }

    /**
     * Marks the days found in the map (keyed by Calendar.toString()); null clears all marks.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates;
        buildMonthItems();
        selectedCalendar = findItem(selectedCalendar);
        redraw();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * The listener hears of the selected day at once.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
        if (listener != null && selectedCalendar != null) {
            listener.onCalendarSelect(selectedCalendar, false);
        }
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    /**
     * One month back, selecting today in the current month and the 1st in any other.
     */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored and the month changes at once, whereas the library animates the
        // page turn when it is true; scrollToNext behaves the same way.
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (year < MIN_YEAR) {
            return;
        }
        showMonth(year, month);
        selectDay(firstSelectable(), false);
    }

    public void scrollToNext(boolean smoothScroll) {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if (year > MAX_YEAR) {
            return;
        }
        showMonth(year, month);
        selectDay(firstSelectable(), false);
    }

    private Calendar firstSelectable() {
        Calendar today = today();
        if (today.getYear() == shownYear && today.getMonth() == shownMonth) {
            return findItem(today);
        }
        Calendar first = new Calendar();
        first.setYear(shownYear);
        first.setMonth(shownMonth);
        first.setDay(1);
        return findItem(first);
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        buildMonthItems();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private void selectDay(Calendar calendar, boolean isClick) {
        selectedCalendar = calendar;
        redraw();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /**
     * A tapped day of another month shows that month first.
     */
    void onDayClicked(Calendar calendar) {
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth());
        }
        selectDay(findItem(calendar), true);
    }
}
