// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * One value per spoke of a radar chart.
 */
public class RadarDataSet extends DataSet<RadarEntry> {

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }
}
