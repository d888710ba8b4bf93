// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each data set as a line through its points, in entry order, with a circle on each point,
 * inside axes sized to the data. It takes no touches.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    /**
     * Values here always get one decimal place, whereas MPAndroidChart picks the number of
     * decimals for its default value formatter from the size of the data's values.
     */
    private final ValueFormatter mValueFormatter = new DefaultAxisValueFormatter(1);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final float mMinOffset = Utils.convertDpToPixel(15f);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mValuePaint.setColor(Color.BLACK);
    }

    /**
     * Nothing to do: this stand-in draws no grid background, which is what the code asks for
     * (false).
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Nothing to do: the chart takes no touches.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Nothing to do: the chart takes no touches.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // MPAndroidChart draws its no-data text while no data is set, but this stub reads mData at
        // once, so setData must come before the first draw.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mXAxis.computeEntries();
        mXAxisRenderer.computeSize();
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            axis.calculate(mData.getYMin(), mData.getYMax());
            axis.computeEntries();
        }
        calculateOffsets();
        mTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mTransformer.prepareMatrixOffset(false);

        RectF content = mViewPortHandler.getContentRect();
        mXAxisRenderer.renderGridLines(canvas);
        drawYGridLines(canvas, mAxisLeft);
        mXAxisRenderer.renderAxisLine(canvas);
        drawYAxisLine(canvas, mAxisLeft, content.left);
        drawYAxisLine(canvas, mAxisRight, content.right);

        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }

        mXAxisRenderer.renderAxisLabels(canvas);
        drawYLabels(canvas, mAxisLeft, content.left - mAxisLeft.getXOffset(), Paint.Align.RIGHT);
        drawYLabels(canvas, mAxisRight, content.right + mAxisRight.getXOffset(), Paint.Align.LEFT);
        drawDescription(canvas);
    }

    /**
     * Leaves room around the content for the axis labels.
     */
    private void calculateOffsets() {
        float left = mMinOffset;
        float right = mMinOffset;
        float top = mMinOffset;
        float bottom = mMinOffset;
        left += requiredWidth(mAxisLeft);
        right += requiredWidth(mAxisRight);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float height = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float requiredWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisPaint.setTypeface(axis.getTypeface());
        mAxisPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width + axis.getXOffset() * 2f;
    }

    private float[] pixelsOfY(YAxis axis) {
        float[] positions = new float[axis.mEntryCount * 2];
        for (int i = 0; i < axis.mEntryCount; i++) {
            positions[i * 2] = mXAxis.mAxisMinimum;
            positions[i * 2 + 1] = axis.mEntries[i];
        }
        mTransformer.pointValuesToPixel(positions);
        return positions;
    }

    private void drawYGridLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(axis.getGridColor());
        float[] positions = pixelsOfY(axis);
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i < axis.mEntryCount; i++) {
            canvas.drawLine(content.left, positions[i * 2 + 1], content.right, positions[i * 2 + 1], mAxisPaint);
        }
    }

    private void drawYAxisLine(Canvas canvas, YAxis axis, float x) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(axis.getAxisLineColor());
        RectF content = mViewPortHandler.getContentRect();
        canvas.drawLine(x, content.top, x, content.bottom, mAxisPaint);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setTypeface(axis.getTypeface());
        mAxisPaint.setTextSize(axis.getTextSize());
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextAlign(align);
        mAxisPaint.getTextBounds("A", 0, 1, mTextBounds);
        float[] positions = pixelsOfY(axis);
        for (int i = 0; i < axis.mEntryCount; i++) {
            canvas.drawText(axis.getFormattedLabel(i), x, positions[i * 2 + 1] + mTextBounds.height() / 2f, mAxisPaint);
        }
        mAxisPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * The line through the points in entry order, a circle on each point (with a hole while the
     * hole radius is above 0 and below the circle's), and each value above its point.
     */
    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            points[i * 2] = entry.getX();
            points[i * 2 + 1] = entry.getY();
        }
        mTransformer.pointValuesToPixel(points);

        if (count > 1) {
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            for (int i = 1; i < count; i++) {
                path.lineTo(points[i * 2], points[i * 2 + 1]);
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, mLinePaint);
        }

        float radius = set.getCircleRadius();
        float holeRadius = set.getCircleHoleRadius();
        boolean drawHole = holeRadius > 0f && holeRadius < radius;
        for (int i = 0; i < count; i++) {
            mCirclePaint.setColor(set.getCircleColor());
            canvas.drawCircle(points[i * 2], points[i * 2 + 1], radius, mCirclePaint);
            if (drawHole) {
                mCirclePaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(points[i * 2], points[i * 2 + 1], holeRadius, mCirclePaint);
            }
        }

        if (set.isDrawValuesEnabled()) {
            for (int i = 0; i < count; i++) {
                String text = mValueFormatter.getFormattedValue(set.getEntryForIndex(i).getY());
                canvas.drawText(text, points[i * 2], points[i * 2 + 1] - radius - mValuePaint.getTextSize() / 2f, mValuePaint);
            }
        }
    }
}
