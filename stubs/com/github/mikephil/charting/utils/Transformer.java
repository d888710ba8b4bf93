// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/**
 * Turns chart values into pixels: values are shifted by the chart minimum and scaled to the content
 * size (y grows upwards), then moved by the offset matrix into the content rectangle.
 */
public class Transformer {

    protected Matrix matrix = new Matrix();
    protected ViewPortHandler viewPort;

    private float xChartMin;
    private float yChartMin;
    private float scaleX;
    private float scaleY;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPort = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = viewPort.contentWidth() / deltaX;
        float scaleY = viewPort.contentHeight() / deltaY;
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
            scaleX = 0;
        }
        if (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) {
            scaleY = 0;
        }
        this.xChartMin = xChartMin;
        this.yChartMin = yChartMin;
        this.scaleX = scaleX;
        this.scaleY = -scaleY;
    }

    /**
     * Moves the origin to the content's bottom-left corner. The inverted form is not kept: the
     * code asks for it only through ChartMatrixRenderer, which draws its own.
     */
    public void prepareMatrixOffset(boolean inverted) {
        matrix.reset();
        matrix.postTranslate(viewPort.offsetLeft(), viewPort.getChartHeight() - viewPort.offsetBottom());
    }

    /**
     * Maps x/y pairs in place. The shift by the minimum comes first and apart from the matrix, so
     * large values such as millisecond stamps keep their differences.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = (pts[i] - xChartMin) * scaleX;
            pts[i + 1] = (pts[i + 1] - yChartMin) * scaleY;
        }
        matrix.mapPoints(pts);
    }
}
