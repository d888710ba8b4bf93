// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x axis of a chart: its labels, axis line and grid lines.
 */
public class XAxisRenderer {

    protected ViewPortHandler viewPortHandler;
    protected Transformer transformer;
    protected XAxis xAxis;
    protected Paint paint;
    protected Paint linePaint;

    private final Rect bounds = new Rect();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = trans;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Measures the longest label into the axis's mLabelRotatedWidth and mLabelRotatedHeight.
     */
    public void computeSize() {
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(xAxis.getTextSize());
        String longest = "";
        for (int i = 0; i < xAxis.mEntryCount; i++) {
            String label = xAxis.getFormattedLabel(i);
            if (label.length() > longest.length()) {
                longest = label;
            }
        }
        paint.getTextBounds("Q", 0, 1, bounds);
        xAxis.mLabelRotatedWidth = Math.round(paint.measureText(longest));
        xAxis.mLabelRotatedHeight = bounds.height();
    }

    /**
     * Above the content for TOP, below it for BOTTOM.
     */
    public void renderAxisLabels(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(xAxis.getTextSize());
        paint.setColor(xAxis.getTextColor());

        MPPointF anchor = MPPointF.getInstance(0.5f, 0f);
        // Any position other than TOP is drawn below the content here, whereas MPAndroidChart
        // places TOP_INSIDE and BOTTOM_INSIDE labels inside the content and draws BOTH_SIDED
        // labels on both sides.
        if (xAxis.getPosition() == XAxisPosition.TOP) {
            anchor.y = 1.0f;
            drawLabels(c, viewPortHandler.getContentRect().top - xAxis.getYOffset(), anchor);
        } else {
            drawLabels(c, viewPortHandler.getContentRect().bottom + xAxis.getYOffset(), anchor);
        }
        MPPointF.recycleInstance(anchor);
    }

    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = new float[xAxis.mEntryCount * 2];
        for (int i = 0; i < xAxis.mEntryCount; i++) {
            positions[i * 2] = xAxis.mEntries[i];
        }
        transformer.pointValuesToPixel(positions);

        for (int i = 0; i < xAxis.mEntryCount; i++) {
            drawLabel(c, xAxis.getFormattedLabel(i), positions[i * 2], pos, anchor, xAxis.getLabelRotationAngle());
        }
    }

    /**
     * Draws the text so that the anchor point (fractions of its width and line height) lies at
     * x/y. Labels are never turned here, so the angle is always 0.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // angleDegrees is ignored and the text is always drawn unrotated, whereas MPAndroidChart
        // rotates the label about its anchor when the angle is not zero.
        paint.getTextBounds(formattedLabel, 0, formattedLabel.length(), bounds);
        float drawOffsetX = -bounds.left - bounds.width() * anchor.x;
        float drawOffsetY = -paint.getFontMetrics().ascent - paint.getFontMetrics(null) * anchor.y;

        Paint.Align originalTextAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        c.drawText(formattedLabel, drawOffsetX + x, drawOffsetY + y, paint);
        paint.setTextAlign(originalTextAlign);
    }

    public void renderAxisLine(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawAxisLineEnabled()) {
            return;
        }
        linePaint.setColor(xAxis.getAxisLineColor());
        float left = viewPortHandler.getContentRect().left;
        float right = viewPortHandler.getContentRect().right;
        float y = xAxis.getPosition() == XAxisPosition.TOP
                ? viewPortHandler.getContentRect().top : viewPortHandler.getContentRect().bottom;
        c.drawLine(left, y, right, y, linePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawGridLinesEnabled()) {
            return;
        }
        float[] positions = new float[xAxis.mEntryCount * 2];
        for (int i = 0; i < xAxis.mEntryCount; i++) {
            positions[i * 2] = xAxis.mEntries[i];
        }
        transformer.pointValuesToPixel(positions);
        linePaint.setColor(xAxis.getGridColor());
        for (int i = 0; i < xAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            c.drawLine(x, viewPortHandler.getContentRect().top, x, viewPortHandler.getContentRect().bottom, linePaint);
        }
    }

    /**
     * The axes of this stand-in hold no limit lines, so there is nothing to draw.
     */
    public void renderLimitLines(Canvas c) {
    }
}
