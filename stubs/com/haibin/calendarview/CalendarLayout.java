// Stand-in for CalendarView (com.haibin:calendarview), which no registry serves here.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stacks the calendar above its content view (the library can also fold the month into one week;
 * this stand-in keeps the month open).
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
