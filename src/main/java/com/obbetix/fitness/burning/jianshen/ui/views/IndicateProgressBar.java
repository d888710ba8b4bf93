/*
 * Draws a rounded horizontal track, fills it from the left in proportion to progress over
 * maxProgress, and writes a text label just past the end of the fill. A strip on the right is kept
 * free so the label still fits when the fill is full; it is as wide as the text for maxProgress
 * plus a percent sign, plus textPadding. The progress setters only store values, so callers must
 * invalidate to redraw. When touch is enabled, dragging sets progress from the finger's x
 * position.
 */
package com.obbetix.fitness.burning.jianshen.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DisplayUtils;

public class IndicateProgressBar extends View {
    private Paint bgPaint;
    private Paint progressPaint;
    private Paint labelPaint;
    private Paint textPaint;

    private int barWidth;
    private int viewHeight;
    private int cornerRadius = 10;
    private float touchX = 10f;
    private int textPadding = 30;
    private String progressText = "15";

    private int maxProgress = 100;
    private int progress = 0;

    private int gradientColor = 0xff03dac6;
    private int textColor = 0xff333333;
    private int bgColor = 0xffe0e0e0;

    private boolean canTouch = false;

    Context context;

    public IndicateProgressBar(Context context) {
        this(context, null);
        this.context = context;
    }

    public IndicateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Gives the fraction of the track to fill: 30 of 100 gives 0.3. Progress is not clamped here,
     * so values outside 0..max give a fraction below 0 or above 1.
     */
    private float getScale() {
        return maxProgress == 0 ? 0 : ((float) progress) / maxProgress;
    }

    private void initView() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.TRANSPARENT);
        labelPaint.setTextSize(32);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(DisplayUtils.dp2px(context, 18f));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A width of 600 with a 60 pixel label and padding of 30 leaves a 510 pixel track.
        barWidth = getWidth() - (int)(textPaint.measureText(maxProgress + "%") + textPadding);
        viewHeight = getHeight();
        // The track covers the middle fifth of the height; with a height of 100 that is 40 to 60.
        RectF rectBg = new RectF(0, viewHeight * 2 / 5, barWidth, viewHeight * 3 / 5);
        canvas.drawRoundRect(rectBg, cornerRadius, cornerRadius, bgPaint);

        RectF rectProgress = new RectF(0, viewHeight * 2 / 5, barWidth * getScale(), viewHeight * 3 / 5);
        // The fill shades from gradientColor to transparent along a fixed 400 pixel diagonal and
        // repeats beyond it, whatever the view's size.
        LinearGradient linearGradient = new LinearGradient(0, 0, 400, 400, gradientColor, 0, Shader.TileMode.REPEAT);
        progressPaint.setShader(linearGradient);
        canvas.drawRoundRect(rectProgress, cornerRadius, cornerRadius, progressPaint);

        float indicateLeft = barWidth * getScale();
        float indicateRight = barWidth * getScale() + textPaint.measureText(maxProgress + "%") + textPadding;

        // Clamping keeps the label inside the view when progress is negative or above the maximum.
        if (indicateLeft <= 0) {
            indicateLeft = 0;
            indicateRight = textPaint.measureText(maxProgress + "%") + textPadding;
        }

        if (indicateLeft >= barWidth) {
            indicateLeft = barWidth;
            indicateRight = textPaint.measureText(maxProgress + "%") + barWidth + textPadding;
        }

        float top = viewHeight / 5 + 2;
        float bottom = viewHeight * 4 / 5 - 2;

        indicateLeft += 2;
        indicateRight -= 2;

        // This box is never drawn; its centre only positions the text horizontally.
        RectF rectLabelBg = new RectF(indicateLeft, top, indicateRight, bottom);

        float dx = rectLabelBg.centerX() - (textPaint.measureText(progressText) / 2);
        // The baseline sits a ninth of the height below the track's centre, using integer
        // division.
        float dy = rectBg.centerY() + viewHeight / 9;

        canvas.drawText(progressText, dx, dy, textPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) {
            return super.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            touchX = event.getX();
            // touchX is cast before multiplying; x 255 on a 510 pixel track gives 50, and the
            // result is then held to 0..100.
            int p = (int) touchX * 100 / barWidth;
            setProgress(p <= 100 ? (p >= 0 ? p : 0) : 100);
            invalidate();
        }
        // Consuming every event while touch is on keeps the move events coming.
        return true;
    }

    public void setBMIProgressText(String progressText) {
        this.progressText = progressText;
        invalidate();
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.maxProgress = max;
    }
}
