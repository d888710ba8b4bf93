/*
 * Adds a straight edge segment to a ShapePath: both overloads end in one lineTo to the x in the
 * first argument at y zero, and isFlat reports false.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class EdgeLinePath {
    @Deprecated
    public void getEdgePath(float arrowStartToEnd, float edgeStartToEnd, ShapePath dst) {
        float peakDepth = arrowStartToEnd / 2;
        getEdgePath(arrowStartToEnd, peakDepth, edgeStartToEnd, dst);
    }

    public void getEdgePath(float peakDepth, float peakX, float edgeStartToEnd, ShapePath dst) {
        dst.lineTo(peakDepth, 0.0F);
    }

    boolean isFlat() {
        return false;
    }
}
