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
 * the taps on a day; mTextBaseLine is the text baseline inside a cell.
 */
public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
        mCurMonthTextPaint.setColor(calendarView.curMonthTextColor);
        mOtherMonthTextPaint.setColor(calendarView.otherMonthTextColor);
        mSchemeTextPaint.setColor(calendarView.schemeTextColor);
        mSelectTextPaint.setColor(calendarView.selectedTextColor);
        mCurDayTextPaint.setColor(calendarView.curDayTextColor);
        mSchemePaint.setColor(calendarView.schemeThemeColor);
        mSelectedPaint.setColor(calendarView.selectedThemeColor);
    }

    /**
     * The days on show, seven a row.
     */
    abstract List<Calendar> items();

    /**
     * Called before each draw pass, once the cell sizes are known.
     */
    protected void onPreviewHook() {
    }

    /**
     * Sets the cell sizes and the baseline that centres text in a cell.
     */
    void prepare() {
        mItemWidth = getWidth() / 7;
        mItemHeight = calendarView.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /**
     * Before each scheme is drawn, the scheme paint takes the day's colour, or the theme's.
     */
    void useSchemeColor(Calendar calendar) {
        mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : calendarView.schemeThemeColor);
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
        onPreviewHook();
        List<Calendar> items = items();
        for (int i = 0; i < items.size(); i++) {
            drawDay(canvas, items.get(i), (i % 7) * mItemWidth, (i / 7) * mItemHeight);
        }
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            prepare();
            List<Calendar> items = items();
            if (mItemWidth > 0 && mItemHeight > 0 && event.getX() >= 0 && event.getY() >= 0) {
                int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
                if (index < items.size()) {
                    calendarView.onDayClicked(items.get(index));
                    performClick();
                }
            }
        }
        return true;
    }
}
