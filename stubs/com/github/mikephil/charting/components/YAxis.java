// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

/**
 * A vertical axis. Its range leaves 10 % of the data range free above and below the data.
 */
public class YAxis extends AxisBase {

    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        float range = Math.abs(max - min);
        mAxisMinimum = min - (range / 100f) * mSpacePercentBottom;
        mAxisMaximum = max + (range / 100f) * mSpacePercentTop;
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum);
    }
}
