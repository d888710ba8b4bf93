// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Formats with a fixed number of decimal places and grouped thousands, e.g. "1,234.5".
 */
public class DefaultAxisValueFormatter extends ValueFormatter {

    private final DecimalFormat format;
    private final int digits;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = digits;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }
        format = new DecimalFormat("###,###,###,##0" + b);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public int getDecimalDigits() {
        return digits;
    }
}
