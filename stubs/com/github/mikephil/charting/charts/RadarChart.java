// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * The geometry of a radar chart: one spoke per entry of the largest set, around the centre of the
 * content area, with values scaled so that the top of the y range reaches the content's edge.
 */
public class RadarChart extends Chart<RadarData> {

    private final YAxis mYAxis = new YAxis();
    private float mRotationAngle = 270f;

    public RadarChart(Context context) {
        super(context);
    }

    /**
     * Degrees between two spokes.
     */
    public float getSliceAngle() {
        return 360f / (float) mData.getMaxEntryCountSet().getEntryCount();
    }

    /**
     * Pixels per value unit.
     */
    public float getFactor() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.min(content.width() / 2f, content.height() / 2f) / getYRange();
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    /**
     * Degrees of the first spoke, clockwise from 3 o'clock; 270 points it up.
     */
    public float getRotationAngle() {
        return mRotationAngle;
    }

    public float getYRange() {
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        return mYAxis.mAxisRange;
    }
}
