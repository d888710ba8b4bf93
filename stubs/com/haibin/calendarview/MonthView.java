// Stand-in for CalendarView (com.haibin:calendarview), which no registry serves here.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * The six weeks around the month on show. For each day: l(x, y) first; then, for a marked day, r
 * when it is selected and q when it is not (or when r asks for it); for an unmarked selected day,
 * r; and s last, for the text. (x, y) is the cell's top-left corner.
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
        l(x, y);
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean drawScheme = false;
            if (isSelected) {
                drawScheme = r(canvas, calendar, x, y, true);
            }
            if (drawScheme || !isSelected) {
                useSchemeColor(calendar);
                q(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            r(canvas, calendar, x, y, false);
        }
        s(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Called at the start of each cell.
     */
    protected void l(int x, int y) {
    }

    /**
     * Draws the mark of a marked day.
     */
    protected abstract void q(Canvas canvas, Calendar calendar, int x, int y);

    /**
     * Draws the selection; true asks for the mark to be drawn as well.
     */
    protected abstract boolean r(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * Draws the day's text.
     */
    protected abstract void s(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
