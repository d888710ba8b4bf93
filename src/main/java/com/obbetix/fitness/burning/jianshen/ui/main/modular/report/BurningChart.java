/*
 * A LineChart subclass that only forwards the three standard view constructors, so it can be
 * inflated from XML or created in code with unchanged LineChart behavior.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.report;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class BurningChart extends LineChart {
    public BurningChart(Context context) {
        super(context);
    }

    public BurningChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BurningChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
