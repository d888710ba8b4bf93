// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {

    /**
     * Dips to pixels with the display density of the system resources.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The point at the given distance from the centre in the direction of the angle (degrees,
     * clockwise from 3 o'clock on screen), written into outputPoint.
     */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }
}
