/*
 * Draws each month cell's day number. Days with a scheme get a stroked ring, and the selected day
 * gets a circle in the selected paint behind it. The radius is computed once in onPreviewHook and
 * shared by both circles. Text paint is chosen by selected, scheme, today and current-month state.
 */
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
    protected void onPreviewHook() {
        // Integer math divides before doubling: a 100 by 120 cell gives 100/5*2 = 40, while a
        // minimum of 12 gives 12/5*2 = 4, not 4.8.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke style makes circles drawn with mSchemePaint rings, not filled discs.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onLoopStart(int w, int h) {

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // Centered at half of mItemWidth and half of mItemHeight from the cell origin.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        // Uses the same center and radius as the scheme ring, drawn with the selected paint.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);

        // Returning false tells MonthView not to draw the scheme ring over the selected day as
        // well.
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // The cell's baseline is the shared mTextBaseLine shifted down by the row's y.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            // The selected day always uses mSelectTextPaint, ahead of scheme or today.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // Scheme days use mSchemeTextPaint inside the current month and mOtherMonthTextPaint
            // outside, while today always uses mCurDayTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            // Plain days check for today first, then the current month, and otherwise use the
            // paint for neighbouring months.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? this.mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
