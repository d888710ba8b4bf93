package com.obbetix.fitness.burning.jianshen.ui.history.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    /**
     * 圆环半径
     */
    private int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    protected void m() {
        // Same sizing as the month view: a minimum of 80 gives 32, and 78 gives 30.
        circleRadius = Math.min(u, t) / 5 * 2;
        l.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void s(Canvas canvas, Calendar calendar, int x) {
        // A single row has no y offset, so the center height is just t / 2.
        canvas.drawCircle(x + u / 2, t / 2, circleRadius, l);
    }

    @Override
    protected boolean t(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + u / 2, t / 2, circleRadius, m);
        return false;
    }

    @Override
    protected void u(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        // Baseline is v alone, since a week has no row position to add.
        float baselineY = v;
        int cx = x + u / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    o);
        } else if (hasScheme) {
            // Unlike the month view, the month test picks n either way, so days outside the
            // current month look the same here.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? p :
                            calendar.isCurrentMonth() ? n : n);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? p :
                            calendar.isCurrentMonth() ? this.f : this.f);
        }
    }

}
