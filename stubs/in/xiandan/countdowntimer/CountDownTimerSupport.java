// Stand-in for the countdown timer library (in.xiandan.countdowntimer): a countdown that can pause and resume, ticking on the main looper.
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;
import android.os.SystemClock;

/**
 * Counts millisInFuture down, calling onTick every countDownInterval and onFinish once at zero.
 * pause keeps the time left and resume goes on from it; stop cancels with onCancel; reset cancels
 * silently and restores the full time for the next start.
 */
public class CountDownTimerSupport {
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_PAUSED = 2;

    private final long millisInFuture;
    private final long countDownInterval;
    private long millisUntilFinished;
    private long stopTime;
    private int state = STATE_IDLE;
    private CountDownTimer timer;
    private OnCountDownTimerListener listener;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        cancelTimer();
        millisUntilFinished = millisInFuture;
        run();
    }

    public void pause() {
        if (state != STATE_RUNNING) {
            return;
        }
        cancelTimer();
        millisUntilFinished = Math.max(0, stopTime - SystemClock.elapsedRealtime());
        state = STATE_PAUSED;
    }

    public void resume() {
        if (state != STATE_PAUSED) {
            return;
        }
        run();
    }

    public void stop() {
        boolean wasActive = state != STATE_IDLE;
        cancelTimer();
        state = STATE_IDLE;
        if (wasActive && listener != null) {
            listener.onCancel();
        }
    }

    public void reset() {
        cancelTimer();
        state = STATE_IDLE;
        millisUntilFinished = millisInFuture;
    }

    public boolean isStart() {
        return state == STATE_RUNNING;
    }

    public long getMillisUntilFinished() {
        if (state == STATE_RUNNING) {
            return Math.max(0, stopTime - SystemClock.elapsedRealtime());
        }
        return millisUntilFinished;
    }

    private void run() {
        state = STATE_RUNNING;
        stopTime = SystemClock.elapsedRealtime() + millisUntilFinished;
        timer = new CountDownTimer(millisUntilFinished, countDownInterval) {
            @Override
            public void onTick(long millisLeft) {
                millisUntilFinished = millisLeft;
                if (listener != null) {
                    listener.onTick(millisLeft);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                state = STATE_IDLE;
                millisUntilFinished = 0;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
