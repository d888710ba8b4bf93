// Stand-in for the progress button library (com.xiaochen.progressroundbutton): a rounded button that fills with its progress.
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A rounded button. In state 1 (downloading) the share progress / max of its width is filled and
 * the text ends with the percentage; otherwise it is drawn as a plain button with its text.
 */
public class AnimDownloadProgressButton extends TextView {
    private static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int state = NORMAL;
    private int maxProgress = 100;
    private float progress;

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#FFE0B2"));
        progressPaint.setColor(Color.parseColor("#FF9800"));
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#212121"));
        setBackground(null);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public void setProgressText(String text, float progress) {
        setProgress(progress);
        setText(text + (int) this.progress + "%");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, radius, radius, state == DOWNLOADING ? backgroundPaint : progressPaint);
        if (state == DOWNLOADING && maxProgress > 0) {
            canvas.save();
            canvas.clipRect(0, 0, getWidth() * progress / maxProgress, getHeight());
            canvas.drawRoundRect(bounds, radius, radius, progressPaint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
