// Stand-in for CalendarView (com.haibin:calendarview), which no registry serves here.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * What the month and week views share: the paints and cell sizes their subclasses draw with, and
 * the taps on a day. The protected names are the library's as its subclasses write them: f text of
 * the month's days, g text of other months' days, l scheme paint, m selected paint, n scheme text,
 * o selected text, p today's text, u cell width, t cell height, v text baseline inside a cell.
 */
public abstract class BaseView extends View {

    protected Paint f = new Paint();
    protected Paint g = new Paint();
    protected Paint l = new Paint();
    protected Paint m = new Paint();
    protected Paint n = new Paint();
    protected Paint o = new Paint();
    protected Paint p = new Paint();
    protected int t;
    protected int u;
    protected float v;

    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{f, g, n, o, p}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        l.setAntiAlias(true);
        l.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        m.setAntiAlias(true);
        m.setStyle(Paint.Style.FILL);
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
        f.setColor(calendarView.curMonthTextColor);
        g.setColor(calendarView.otherMonthTextColor);
        n.setColor(calendarView.schemeTextColor);
        o.setColor(calendarView.selectedTextColor);
        p.setColor(calendarView.curDayTextColor);
        l.setColor(calendarView.schemeThemeColor);
        m.setColor(calendarView.selectedThemeColor);
    }

    /**
     * The days on show, seven a row.
     */
    abstract List<Calendar> items();

    /**
     * Called before each draw pass, once the cell sizes are known.
     */
    protected void m() {
    }

    /**
     * Sets the cell sizes and the baseline that centres text in a cell.
     */
    void prepare() {
        u = getWidth() / 7;
        t = calendarView.itemHeight;
        Paint.FontMetrics metrics = f.getFontMetrics();
        v = t / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /**
     * Before each scheme is drawn, the scheme paint takes the day's colour, or the theme's.
     */
    void useSchemeColor(Calendar calendar) {
        l.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : calendarView.schemeThemeColor);
    }

    boolean isSelected(Calendar calendar) {
        return calendar.equals(calendarView.selectedCalendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = items().size() / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * calendarView.itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        m();
        List<Calendar> items = items();
        for (int i = 0; i < items.size(); i++) {
            drawDay(canvas, items.get(i), (i % 7) * u, (i / 7) * t);
        }
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            prepare();
            List<Calendar> items = items();
            if (u > 0 && t > 0 && event.getX() >= 0 && event.getY() >= 0) {
                int index = (int) (event.getY() / t) * 7 + (int) (event.getX() / u);
                if (index < items.size()) {
                    calendarView.onDayClicked(items.get(index));
                    performClick();
                }
            }
        }
        return true;
    }
}
