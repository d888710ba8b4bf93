/*
 * Draws x-axis labels around a radar chart instead of along a straight axis, and draws no limit
 * lines. renderAxisLabels places one label per entry of the data set with the most entries. Each
 * label's angle comes from the chart's slice angle and rotation, and its radius lies just beyond
 * the chart's full radius.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarXAxisRenderer extends XAxisRenderer {

    private RadarChart radarChart;

    public RadarXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                              RadarChart radarChart) {
        // The transformer is null; label positions come from the RadarChart geometry instead.
        super(viewPortHandler, xAxis, null);

        this.radarChart = radarChart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled())
            return;

        final float labelRotationAngleDegrees = xAxis.getLabelRotationAngle();
        // Anchor (0.5, 0.25) places each computed point at the label's horizontal center and a
        // quarter of the text height from its top.
        final MPPointF drawLabelAnchor = MPPointF.getInstance(0.5f , 0.25f);

        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(xAxis.getTextSize());
        paint.setColor(xAxis.getTextColor());

        float sliceAngle = radarChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = radarChart.getFactor();

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0,0);
        for (int i = 0; i < radarChart.getData().getMaxEntryCountSet().getEntryCount(); i++) {

            String label = xAxis.getValueFormatter().getAxisLabel(i, xAxis);

            // Example: with 6 entries the slice angle is 60, so with a rotation of 270 the label
            // for i = 2 sits at (120 + 270) % 360 = 30 degrees.
            float angle = (sliceAngle * i + radarChart.getRotationAngle()) % 360f;

            // Half the rotated label width is added to the chart's full radius so the labels sit
            // outside the web.
            Utils.getPosition(center, radarChart.getYRange() * factor
                    + xAxis.mLabelRotatedWidth / 2f, angle, pOut);

            drawLabel(c, label, pOut.x, pOut.y - xAxis.mLabelRotatedHeight / 2.f,
                    drawLabelAnchor, labelRotationAngleDegrees);
        }

        // center and both points come from the MPPointF pool and are handed back here.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
        MPPointF.recycleInstance(drawLabelAnchor);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        //do nothing
    }

}
