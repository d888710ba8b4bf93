package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ElevationUtils {

    private ElevationUtils() {
    }

    // Create an ElevationImpl for the given version; unknown values get the base one.
    static ElevationImpl createImpl(int version) {
        switch (version) {
            case 1:
                return new Api17ElevationImpl();
            case 0:
                return createBaseImpl();
            default:
                return createBaseImpl();
        }
    }

    static ElevationImpl createBaseImpl() {
        return new BaseElevationImpl();
    }

    static EdgeLinePath createApi21Impl() {
        return new EdgeLinePath();
    }

    /**
     * Only an ElevationOverlayDrawable background is updated. Any other background, or none,
     * leaves the view unchanged.
     */
    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof ElevationOverlayDrawable) {
            ElevationOverlayDrawable elevationOverlay = (ElevationOverlayDrawable) background;
            elevationOverlay.setElevation(elevation);
        }
    }

    /**
     * Follows the same background rule as setElevation, so a view without an overlay background is
     * skipped.
     */
    public static void setParentAbsoluteElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ElevationOverlayDrawable) {
            ElevationOverlayDrawable elevationOverlay = (ElevationOverlayDrawable) background;
            setParentAbsoluteElevation(view, elevationOverlay);
        }
    }

    public static void setParentAbsoluteElevation(
            View view, ElevationOverlayDrawable elevationOverlay) {
        // The parent elevation is looked up only when the overlay is enabled, so a disabled
        // overlay keeps its previous value.
        if (elevationOverlay.isElevationOverlayEnabled()) {
            elevationOverlay.setParentAbsoluteElevation(
                    com.google.android.material.internal.r.getParentAbsoluteElevation(view));
        }
    }

}
