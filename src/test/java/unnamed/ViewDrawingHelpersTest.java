/*
 * Checks small drawing helpers one at a time: elevation reaching a MaterialShapeDrawable
 * background, where an edge path ends, a saveLayerAlpha wrapper's save count, and a Writer that
 * logs each non-empty line at debug level.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewDrawingHelpersTest {

    @Test
    public void setElevationReachesMaterialBackground() {
        View view = new View(RuntimeEnvironment.getApplication());
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        view.setBackground(background);
        ElevationUtils.setElevation(view, 8f);
        // The elevation is expected on the drawable itself, not only on the view.
        assertEquals(8f, background.getElevation(), 0f);
    }

    @Test
    public void edgePathDrawsLineToPeak() {
        ShapePath path = new ShapePath(0f, 0f);
        // With an edge length of 10, the path must end at the far end of the edge, (10, 0).
        new EdgeLinePath().getEdgePath(10f, 5f, 20f, path);
        assertEquals(10f, path.endX, 0f);
        assertEquals(0f, path.endY, 0f);
    }

    @Test
    public void saveLayerAlphaRestoresToCount() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        int before = canvas.getSaveCount();
        // The returned count is the one to pass to restoreToCount, which drops the new layer and
        // brings the save count back to where it started.
        int count = CanvasLayerUtils.saveLayerAlpha(canvas, new RectF(0, 0, 10, 10), 128);
        assertEquals(before + 1, canvas.getSaveCount());
        canvas.restoreToCount(count);
        assertEquals(before, canvas.getSaveCount());
    }

    @Test
    public void logWriterLogsEachLine() throws Exception {
        LogWriter writer = new LogWriter("copies");
        // The empty line between "one" and "two" must produce no log entry; the log is read only
        // after flush.
        writer.write("one\n\ntwo");
        writer.flush();
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("copies")) {
            assertEquals(Log.DEBUG, item.type);
            lines.add(item.msg);
        }
        assertEquals(List.of("one", "two"), lines);
    }
}
