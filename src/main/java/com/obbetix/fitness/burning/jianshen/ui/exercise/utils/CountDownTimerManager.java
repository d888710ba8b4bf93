/*
 * Holds three countdown slots for the workout (the main action timer, the ready timer and the rest
 * timer) behind one shared instance. Each set method stops any timer already in its slot, creates
 * a new CountDownTimerSupport and forwards its cancel, finish and tick events to the matching
 * listener interface. The timer is returned without being started, so the caller starts and
 * controls it. resetTimer clears the main and rest slots.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

/**
 * 计时器管理类
 */

public class CountDownTimerManager {

    /**
     * Double-checked locking on the class; the volatile field publishes the instance to other
     * threads.
     */
    public static CountDownTimerManager getInstance() {
        if (instance == null) {
            synchronized (CountDownTimerManager.class) {
                if (instance == null) {
                    instance = new CountDownTimerManager();
                }
            }
        }
        return instance;
    }

    public CountDownTimerSupport setCountDownTimer(long time,
                               long interval, TimerListener listener) {

        // The old timer is stopped first so its callbacks do not keep arriving after it is
        // replaced.
        if (this.timer != null) {
            timer.stop();
            this.timer = null;
        }
        // The new timer is not started here; the caller calls start on the returned object.
        this.timer = new CountDownTimerSupport(time, interval);
        // Adapts the library listener to TimerListener; a null listener turns each event into a
        // no-op.
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimerFinish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }
        });
        return timer;
    }

    public CountDownTimerSupport setReadyCountDownTimer(long time,
                                    long interval, ReadyTimerListener listener) {


        // Same replace-and-adapt steps as the main timer, kept in a separate slot so the ready
        // countdown can be replaced without touching the action countdown.
        if (this.readyTimer != null) {
            readyTimer.stop();
            this.readyTimer = null;
        }
        this.readyTimer = new CountDownTimerSupport(time, interval);
        readyTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onReadyCancel();
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onReadyTimerFinish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onReadyTick(millisUntilFinished);
                }
            }
        });
        return readyTimer;
    }

    public CountDownTimerSupport setRestCountDownTimer(long time,
                                   long interval, RestTimerListener listener) {
        // Same replace-and-adapt steps for the rest countdown, which has its own slot and listener
        // type.
        if (this.restTimer != null) {
            restTimer.stop();
            this.restTimer = null;
        }
        this.restTimer = new CountDownTimerSupport(time, interval);

        restTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onTimerCancel();
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimerDone();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onRestTimeTick(millisUntilFinished);
                }
            }
        });
        return restTimer;
    }

    /**
     * Calls reset rather than stop on the main and rest timers, then empties their slots. The
     * ready slot is not touched here.
     */
    public void resetTimer() {
        if (this.timer != null) {
            this.timer.reset();
            this.timer = null;
        }
        if (this.restTimer != null) {
            this.restTimer.reset();
            this.restTimer = null;
        }
    }

    /**
     * Main action countdown events; onTimerFinish is fed from the library's onFinish.
     */
    public interface TimerListener {
        /**
         * 更新
         */
        void onTick(long millisUntilFinished);

        /**
         * 取消
         */
        void onCancel();

        /**
         * 计时器结束
         */
        void onTimerFinish();
    }

    public interface ReadyTimerListener {
        /**
         * 准备中更新
         */
        void onReadyTick(long millisUntilFinished);

        /**
         * 准备时取消
         */
        void onReadyCancel();

        /**
         * 准备结束
         */
        void onReadyTimerFinish();
    }

    /**
     * Rest countdown events; onTimerDone is fed from the library's onFinish and onTimerCancel from
     * onCancel.
     */
    public interface RestTimerListener {
        /**
         * 休息时间更新
         */
        void onRestTimeTick(long millisUntilFinished);

        /**
         * 取消
         */
        void onTimerCancel();

        /**
         * 完成
         */
        void onTimerDone();

        /**
         * 跳过
         */
        void onTimerSkip();
    }

    /**
     * Each slot holds at most one timer, replaced by its set method.
     */
    private CountDownTimerSupport timer;

    private CountDownTimerSupport readyTimer;

    private CountDownTimerSupport restTimer;

    private static volatile CountDownTimerManager instance;
}
