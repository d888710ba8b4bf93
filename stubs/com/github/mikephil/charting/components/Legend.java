// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * The row under the chart naming each labelled data set next to a square of its colour.
 */
public class Legend extends ComponentBase {

    private final float formSize = Utils.convertDpToPixel(8f);

    public float getFormSize() {
        return formSize;
    }
}
