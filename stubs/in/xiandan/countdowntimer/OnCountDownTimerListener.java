// Stand-in for the countdown timer library (in.xiandan.countdowntimer): the timer's listener.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
