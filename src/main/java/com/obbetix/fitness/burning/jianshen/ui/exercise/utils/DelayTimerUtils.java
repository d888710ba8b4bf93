/*
 * Runs a callback once after a delay in milliseconds on a new java.util.Timer thread, and returns
 * that Timer so the caller can cancel it before it fires.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 延迟计划工具
 */

public class DelayTimerUtils {

    public static Timer delayTimer(DelayTask task, long delay) {

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (task != null) {
                    task.run();
                }
            }
        };
        // Each call creates a new Timer with its own background thread, so the task runs off the
        // UI thread.
        Timer timer = new Timer();
        timer.schedule(timerTask, delay);
        return timer;
    }

    public interface DelayTask {
        void run();
    }
}
