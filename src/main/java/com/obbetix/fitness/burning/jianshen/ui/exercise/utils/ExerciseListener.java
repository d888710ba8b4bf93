/*
 * Callbacks from the exercise screen to its host: moving to the next action, showing details, rest
 * and pause views, voice settings, adding rest time, the end of an action and countdown ticks.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

public interface ExerciseListener {

    /**
     * 开启下个动作
     */
    void onStartNextAction();

    /**
     * 显示动作细节
     */
    void onActionDetailShow();

    /**
     * 显示休息倒计时
     */
    void onRestShow();

    /**
     * 点击了设置,语音提示设置
     */
    void onVoiceSettingBtnClick();

    /**
     * 暂停按钮点击
     */
    void onPauseClick();

    /**
     * 暂停UI显示
     */
    void onPauseViewShow();

    /**
     * 暂停UI消失
     */
    void onPauseViewDismiss();

    /**
     * 增加休息时间
     */
    void onRestTimeAdd();

    /**
     * 动作完成
     */
    void onActionEnded();

    void onCountDownTimerTick(long millisUntilFinished);
}
