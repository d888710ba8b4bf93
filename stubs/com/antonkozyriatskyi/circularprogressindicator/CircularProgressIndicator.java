// Stand-in for the circular progress library (com.antonkozyriatskyi.circularprogressindicator): a ring filled by progress with a text in its middle.
package com.antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a ring whose arc covers current / max of the circle, clockwise from the top, and in its
 * middle the text that the progress text adapter makes from the current progress.
 */
public class CircularProgressIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private double maxProgress = 100;
    private double currentProgress;
    private ProgressTextAdapter progressTextAdapter = progress -> String.valueOf((int) progress);

    /**
     * attrs goes only to View. The library reads its own XML attributes, such as colours, stroke
     * width and text size, but this stub always uses the fixed values below.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#FFE0B2"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF9800"));
        textPaint.setColor(Color.parseColor("#212121"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = Math.max(0, Math.min(maxProgress, currentProgress));
        invalidate();
    }

    public void setProgressTextAdapter(ProgressTextAdapter progressTextAdapter) {
        this.progressTextAdapter = progressTextAdapter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        ring.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(ring, trackPaint);
        if (maxProgress > 0) {
            canvas.drawArc(ring, -90, (float) (360 * currentProgress / maxProgress), false, progressPaint);
        }
        String text = progressTextAdapter.formatText(currentProgress);
        if (text != null) {
            float baseline = ring.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, ring.centerX(), baseline, textPaint);
        }
    }

    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }
}
