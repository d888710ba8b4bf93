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
     * Measures the longest label, after rotation, into the axis's L (width) and M (height).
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
        float width = paint.measureText(longest);
        paint.getTextBounds("Q", 0, 1, bounds);
        float height = bounds.height();
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        xAxis.L = Math.round((float) (Math.abs(width * Math.cos(angle)) + Math.abs(height * Math.sin(angle))));
        xAxis.M = Math.round((float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle))));
    }

    public void renderAxisLabels(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        float yOffset = xAxis.getYOffset();
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(xAxis.getTextSize());
        paint.setColor(xAxis.getTextColor());

        MPPointF anchor = MPPointF.getInstance(0, 0);
        XAxisPosition position = xAxis.getPosition();
        if (position == XAxisPosition.TOP) {
            anchor.x = 0.5f;
            anchor.y = 1.0f;
            drawLabels(c, viewPortHandler.getContentRect().top - yOffset, anchor);
        } else if (position == XAxisPosition.TOP_INSIDE) {
            anchor.x = 0.5f;
            anchor.y = 1.0f;
            drawLabels(c, viewPortHandler.getContentRect().top + yOffset + xAxis.M, anchor);
        } else if (position == XAxisPosition.BOTTOM) {
            anchor.x = 0.5f;
            anchor.y = 0.0f;
            drawLabels(c, viewPortHandler.getContentRect().bottom + yOffset, anchor);
        } else if (position == XAxisPosition.BOTTOM_INSIDE) {
            anchor.x = 0.5f;
            anchor.y = 0.0f;
            drawLabels(c, viewPortHandler.getContentRect().bottom - yOffset - xAxis.M, anchor);
        } else {
            anchor.x = 0.5f;
            anchor.y = 1.0f;
            drawLabels(c, viewPortHandler.getContentRect().top - yOffset, anchor);
            anchor.x = 0.5f;
            anchor.y = 0.0f;
            drawLabels(c, viewPortHandler.getContentRect().bottom + yOffset, anchor);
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
            float x = positions[i * 2];
            String label = xAxis.getFormattedLabel(i);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float width = paint.measureText(label);
                if (i == xAxis.mEntryCount - 1 && xAxis.mEntryCount > 1) {
                    if (x + width / 2f > viewPortHandler.getChartWidth()) {
                        x = viewPortHandler.getChartWidth() - width / 2f;
                    }
                } else if (i == 0) {
                    if (x - width / 2f < 0) {
                        x = width / 2f;
                    }
                }
            }
            drawLabel(c, label, x, pos, anchor, xAxis.getLabelRotationAngle());
        }
    }

    /**
     * Draws the text so that the anchor point (fractions of its width and line height) lies at
     * x/y; with an angle, the text is turned by that many degrees around that point.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        float drawOffsetX = 0f;
        float drawOffsetY = 0f;
        float lineHeight = paint.getFontMetrics(null);
        paint.getTextBounds(formattedLabel, 0, formattedLabel.length(), bounds);
        drawOffsetX -= bounds.left;
        drawOffsetY += -paint.getFontMetrics().ascent;

        Paint.Align originalTextAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0f) {
            drawOffsetX -= bounds.width() * 0.5f;
            drawOffsetY -= lineHeight * 0.5f;
            float translateX = x;
            float translateY = y;
            if (anchor.x != 0.5f || anchor.y != 0.5f) {
                double angle = Math.toRadians(angleDegrees);
                float rotatedWidth = (float) (Math.abs(bounds.width() * Math.cos(angle)) + Math.abs(lineHeight * Math.sin(angle)));
                float rotatedHeight = (float) (Math.abs(bounds.width() * Math.sin(angle)) + Math.abs(lineHeight * Math.cos(angle)));
                translateX -= rotatedWidth * (anchor.x - 0.5f);
                translateY -= rotatedHeight * (anchor.y - 0.5f);
            }
            c.save();
            c.translate(translateX, translateY);
            c.rotate(angleDegrees);
            c.drawText(formattedLabel, drawOffsetX, drawOffsetY, paint);
            c.restore();
        } else {
            if (anchor.x != 0f || anchor.y != 0f) {
                drawOffsetX -= bounds.width() * anchor.x;
                drawOffsetY -= lineHeight * anchor.y;
            }
            c.drawText(formattedLabel, drawOffsetX + x, drawOffsetY + y, paint);
        }
        paint.setTextAlign(originalTextAlign);
    }

    public void renderAxisLine(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawAxisLineEnabled()) {
            return;
        }
        linePaint.setColor(xAxis.getAxisLineColor());
        float left = viewPortHandler.getContentRect().left;
        float right = viewPortHandler.getContentRect().right;
        XAxisPosition position = xAxis.getPosition();
        if (position == XAxisPosition.TOP || position == XAxisPosition.TOP_INSIDE || position == XAxisPosition.BOTH_SIDED) {
            c.drawLine(left, viewPortHandler.getContentRect().top, right, viewPortHandler.getContentRect().top, linePaint);
        }
        if (position == XAxisPosition.BOTTOM || position == XAxisPosition.BOTTOM_INSIDE || position == XAxisPosition.BOTH_SIDED) {
            c.drawLine(left, viewPortHandler.getContentRect().bottom, right, viewPortHandler.getContentRect().bottom, linePaint);
        }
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
