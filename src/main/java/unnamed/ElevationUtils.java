/*
 * Static helpers for Material shapes: one picks a corner treatment from an integer, and the others
 * push elevation values into a view's background when that background is a MaterialShapeDrawable.
 * setParentAbsoluteElevation(View) narrows the background type and then delegates to the
 * two-argument form. That form reads the parent elevation through ViewUtils only when the
 * drawable's elevation overlay is enabled.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

public class ElevationUtils {

    private ElevationUtils() {
    }

    // Create a CornerTreatment for the given version; unknown values get the base one.
    static CornerTreatment createImpl(int version) {
        switch (version) {
            case 1:
                return new CutCornerTreatment();
            // Case 0 and the default return the same rounded treatment, so only 1 yields cut
            // corners; 2 or -1, for example, gives rounded corners.
            case 0:
                return createBaseImpl();
            default:
                return createBaseImpl();
        }
    }

    static CornerTreatment createBaseImpl() {
        return new RoundedCornerTreatment();
    }

    static EdgeLinePath createApi21Impl() {
        return new EdgeLinePath();
    }

    /**
     * Only a MaterialShapeDrawable background is updated. Any other background, or none,
     * leaves the view unchanged.
     */
    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable elevationOverlay = (MaterialShapeDrawable) background;
            elevationOverlay.setElevation(elevation);
        }
    }

    public static void setParentAbsoluteElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable elevationOverlay = (MaterialShapeDrawable) background;
            setParentAbsoluteElevation(view, elevationOverlay);
        }
    }

    public static void setParentAbsoluteElevation(
            View view, MaterialShapeDrawable elevationOverlay) {
        // With the overlay disabled, the drawable keeps its current parent elevation and ViewUtils
        // is not queried.
        if (elevationOverlay.isElevationOverlayEnabled()) {
            elevationOverlay.setParentAbsoluteElevation(
                    ViewUtils.getParentAbsoluteElevation(view));
        }
    }

}
