package com.obbetix.fitness.burning.jianshen.ui.history.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    /**
     * 圆点半径
     */
    private int mRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    protected void m() {
        // Division runs first, so the result is two-fifths rounded down in steps of 2: a minimum
        // of 80 gives 32, and 78 gives 30.
        mRadius = Math.min(u, t) / 5 * 2;
        // Stroke style makes circles drawn with l rings, not filled discs.
        l.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void l(int w, int h) {

    }

    @Override
    protected void q(Canvas canvas, Calendar calendar, int x, int y) {

        // Centered at half of u and half of t from the cell origin.
        canvas.drawCircle(x + u / 2, y + t / 2, mRadius, l);

    }

    @Override
    protected boolean r(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        canvas.drawCircle(x + u / 2, y + t / 2, mRadius, m);

        return false;
    }

    @Override
    protected void s(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        float baselineY = v + y;
        int cx = x + u / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    o);
        } else if (hasScheme) {
            // Scheme days use n inside the current month and g outside, while today always uses p.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? p : calendar.isCurrentMonth() ? n : g);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? p :
                            calendar.isCurrentMonth() ? this.f : g);
        }
    }
}
