/*
 * Builds calendar-view data from workout history. It makes a scheme calendar for each record's
 * date. It also builds year/month title strings from either a selected Calendar or the view's
 * current position. Months below 10 are zero padded.
 */
package com.obbetix.fitness.burning.jianshen.ui.history.calendar;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.utils.DateTimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarUtils
{


    public static Map getCalendarScheme(List<ActionModelEntity> modelList, int schemeColor)
    {
        Map calendarSchemes = null;

        // Null or empty input returns null, not an empty map.
        if(modelList ==null || modelList.size()<1)
            return null;

        calendarSchemes = new HashMap<>();

        for ( ActionModelEntity model : modelList)
        {
            // Each record's time stamp is split into year, month and day, so two records on one
            // day give equal fields.
            Calendar calendar = getSchemeCalendar(DateTimeUtils.getYearFromStamp(model.getTimeStamp()),
                    DateTimeUtils.getMonthFromStamp(model.getTimeStamp()),
                    DateTimeUtils.getDayFromStamp(model.getTimeStamp()), schemeColor, "");

            // Entries are keyed by the Calendar's string form; records whose calendars print the
            // same string share one entry, and the later one replaces the earlier.
            calendarSchemes.put(calendar.toString(), calendar);
        }

        return calendarSchemes;
    }

    public static String getCalendarTitle(Calendar calendar)
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(calendar.getYear());
        buffer.append("/");
        // For example, month 3 gives "03", so the title ends in "/03".
        buffer.append(verificationMonth(calendar.getMonth()));

        return buffer.toString();
    }

    public static String getCalendarTitle(CalendarView calendarView)
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(calendarView.getCurYear());
        buffer.append("/");
        buffer.append(verificationMonth(calendarView.getCurMonth()));

        return buffer.toString();
    }

    private static String verificationMonth(int month)
    {
        StringBuffer buffer = new StringBuffer();

        // Any month below 10 gets a leading 0, so 7 becomes "07"; 10 and above stay unchanged.
        if(month < 10)
            buffer.append(0);

        buffer.append(month);

        return  buffer.toString();
    }


    public static
    Calendar getSchemeCalendar(int year, int month, int day, int color, String text)
    {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);

        return calendar;
    }

}
