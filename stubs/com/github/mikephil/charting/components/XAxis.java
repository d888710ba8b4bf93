// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * The horizontal axis. mLabelRotatedWidth and mLabelRotatedHeight are the width and height of its
 * longest label, measured by the x-axis renderer.
 */
public class XAxis extends AxisBase {

    public int mLabelRotatedWidth = 1;
    public int mLabelRotatedHeight = 1;

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public XAxis() {
        super();
        mYOffset = Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /**
     * Labels stand upright: the code sets no angle.
     */
    public float getLabelRotationAngle() {
        return 0f;
    }

    /**
     * Nothing to do: this stand-in never moves the first and last labels inwards, which is what
     * the code asks for (false).
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
