/*
 * Converts remaining and total time into a percentage.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

/**
 * 进度工具类
 */

public class ProgressUtils {

    public static int getProgress(long total, long now) {
        // Example: total 30000 and now 12000 give 100 - 40 = 60. A total of 0 throws
        // ArithmeticException from the long division.
        int progress = (int) (100 - (now * 100 / total));
        return progress;
    }
}
