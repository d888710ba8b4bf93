// Stand-in for CalendarView (com.haibin:calendarview), which no registry serves here.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * The six weeks around the month on show. For each day: onLoopStart(x, y) first; then, for a marked
 * day, onDrawSelected when it is selected and onDrawScheme when it is not (or when onDrawSelected
 * asks for it); for an unmarked selected day, onDrawSelected; and onDrawText last, for the text.
 * (x, y) is the cell's top-left corner.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    List<Calendar> items() {
        return calendarView.monthItems;
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y) {
        onLoopStart(x, y);
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean drawScheme = false;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, true);
            }
            if (drawScheme || !isSelected) {
                useSchemeColor(calendar);
                onDrawScheme(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Called at the start of each cell.
     */
    protected void onLoopStart(int x, int y) {
    }

    /**
     * Draws the mark of a marked day.
     */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /**
     * Draws the selection; true asks for the mark to be drawn as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * Draws the day's text.
     */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
