/*
 * Checks that RadarXAxisRenderer draws one formatted label at the end of each spoke, clockwise
 * from the top, by recording each drawText call on a fake Canvas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadarXAxisRendererTest {

    @Test
    public void drawsOneLabelPerSpokeAroundTheWeb() {
        RadarChart chart = new RadarChart(RuntimeEnvironment.getApplication());
        // The second set has five entries, so the web has five spokes and five labels even though
        // the first set has two.
        chart.setData(new RadarData(
                new RadarDataSet(Arrays.asList(new RadarEntry(1f), new RadarEntry(3f)), null),
                new RadarDataSet(Arrays.asList(new RadarEntry(2f), new RadarEntry(4f), new RadarEntry(5f),
                        new RadarEntry(1f), new RadarEntry(2f)), null)));
        // A 400 by 400 layout puts the centre at (200, 200), the point the markers below compare
        // against.
        chart.layout(0, 0, 400, 400);
        XAxis xAxis = new XAxis();
        String[] names = {"Arms", "Legs", "Abs", "Back", "Chest"};
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return names[(int) value];
            }
        });
        List<String> labels = new ArrayList<>();
        new RadarXAxisRenderer(new ViewPortHandler(), xAxis, chart).renderAxisLabels(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Half the measured width is added to x, taken as the text's left edge, to get the
                // label's centre. Within 5 px of 200 gives "|", right gives ">", left gives "<",
                // and y above 200 gives "^", so Arms at the top spoke gives "Arms|^".
                float centreX = x + paint.measureText(text) / 2f;
                labels.add(text + (Math.abs(centreX - 200f) < 5f ? "|" : centreX > 200f ? ">" : "<") + (y < 200f ? "^" : "v"));
            }
        });
        // Clockwise from the top around the centre (200, 200).
        assertEquals(Arrays.asList("Arms|^", "Legs>^", "Abs>v", "Back<v", "Chest<^"), labels);
    }
}
