// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A pooled point: getInstance takes one from the pool (or makes one), recycleInstance gives it back.
 */
public class MPPointF {

    private static final List<MPPointF> pool = new ArrayList<>();

    public float x;
    public float y;

    private MPPointF() {
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF point;
        synchronized (pool) {
            point = pool.isEmpty() ? new MPPointF() : pool.remove(pool.size() - 1);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointF instance) {
        synchronized (pool) {
            pool.add(instance);
        }
    }
}
