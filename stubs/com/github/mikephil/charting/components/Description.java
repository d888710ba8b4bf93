// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * A text the chart draws in the bottom-right corner of its content area.
 */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        super();
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
