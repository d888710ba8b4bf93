// Stand-in for SwitchView (com.duma.ld.mylibrary): a two-state toggle that draws its own track and thumb.
package com.duma.ld.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {
    private static final int COLOR_ON = Color.parseColor("#FF5722");
    private static final int COLOR_OFF = Color.parseColor("#BDBDBD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnClickCheckedListener onClickCheckedListener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnClickCheckedListener(OnClickCheckedListener listener) {
        this.onClickCheckedListener = listener;
    }

    /**
     * A tap flips the state first, so the listener reads the new one.
     */
    @Override
    public boolean performClick() {
        setChecked(!checked);
        boolean handled = super.performClick();
        if (onClickCheckedListener != null) {
            onClickCheckedListener.onClick();
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.1f;
        float cx = checked ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }

    public interface OnClickCheckedListener {
        void onClick();
    }
}
