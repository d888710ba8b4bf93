/*
 * Speaks workout prompts through TextToSpeechHelper as chains of one-shot timers, where each step
 * speaks one phrase and schedules the next. The start chain flushes "start", then queues the count
 * or duration and then the action title. The ready and rest chains flush their own opening phrase,
 * queue "the next", then run the same count and title steps. Each tip cancels all pending timers
 * before starting, and the chains read the shared currentAction, so a new prompt replaces one
 * still in progress.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;

import java.util.Timer;

import unnamed.TextToSpeechHelper;

/**
 * 语音提示管理类
 */

public class SpeechTipManager {
    private TextToSpeechHelper speechEngine;
    private static volatile SpeechTipManager instance;
    private ActionEntity currentAction;

    private SpeechTipManager(TextToSpeechHelper speechEngine) {
        this.speechEngine = speechEngine;
    }

    /**
     * Later calls return the first instance and ignore their argument.
     */
    public static SpeechTipManager getInstance(TextToSpeechHelper speechEngine) {
        if (instance == null) {
            synchronized (SpeechTipManager.class) {
                if (instance == null) {
                    instance = new SpeechTipManager(speechEngine);
                }
            }
        }
        return instance;
    }

    /**
     * 动作开始提示
     *
     * @param actionEntity 动作实体
     */
    public void tipActionStartSpeech(ActionEntity actionEntity) {
        // Timeline: "start" is flushed 100 ms later, the count or duration is queued 1000 ms after
        // that, and the title 1000 ms after that. Each delay runs from the previous step, not from
        // this call.
        cancelAll();
        currentAction = actionEntity;
        //顺序播放动作倒计时时间和动作名
        speechActionStartTip("start");
    }

    public void tipActionReadySpeech(ActionEntity actionEntity) {
        // Ready chain: "Ready to go" at 100 ms, "the next" at 1100 ms, the count or duration at
        // 2100 ms and the title at 3100 ms.
        cancelAll();
        currentAction = actionEntity;
        //顺序播放动作倒计时时间和动作名
        speechActionReadyTip();
    }

    /**
     * 休息提示广播
     */
    public void tipRestAction(ActionEntity actionEntity) {
        // Rest chain: "take a rest" at 100 ms, then the same "the next", count and title steps as
        // the ready chain. The spoken count and title come from the entity passed here.
        cancelAll();
        currentAction = actionEntity;
        speechRestStart();
    }

    /**
     * 剩余三秒时开始倒数提示
     *
     * @param millisUntilFinished 结束毫秒
     */
    public void tipThreeSecondCountDown(long millisUntilFinished) {
        // Only an exact value of 3000 starts the countdown; a tick at 2999 or 3001 is ignored.
        if (millisUntilFinished != 3000L) {
            return;
        }
        cancelAll();
        // currentAction is left unchanged. "three" is flushed at once, "two" 1000 ms later and
        // "one" 1000 ms after that, and any start, ready or rest chain still pending is cut off.
        speechCountDownTimeThree();
    }

    /**
     * 倒数三
     */
    private void speechCountDownTimeThree() {
        int delay = 0;
        countThreeTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {
                speakCountThree();
            }
        }, delay);
    }

    /**
     * One field per chain step; each keeps only the latest Timer so cancelAll can stop it, and
     * scheduling a step again replaces the reference.
     */
    Timer countThreeTimer;
    Timer countTwoTimer;
    Timer countOneTimer;
    Timer actionTitleTimer;
    Timer actionStartTimer;
    Timer actionNumberTimer;
    Timer actionReadyNextTimer;
    Timer actionReadyTimer;
    Timer restStartTimer;

    private void speechRestStart() {
        int delay = 100;
        restStartTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {

                speakRest();
            }
        }, delay);
    }

    //倒数二
    private void speechCountDownTimeTwo() {
        int delay = 1000;
        countTwoTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {
                speakCountTwo();
            }
        }, delay);
    }

    //倒数一

    private void speechCountDownTimeOne() {
        int delay = 1000;
        countOneTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {
                speakCountOne();
            }
        }, delay);
    }


    //播放动作次数或时长
    private void speechActionNumberTip() {
        int delay = 1000;
        final String actionNumber;
        // The text is computed when this step is scheduled, from currentAction at that moment. A
        // timed action of 30 gives the DateTimeUtils form of 30 followed by " second"; a counted
        // action of 12 gives "12".
        if (ActionTextHelper.getInstance().isTimeAction(currentAction)) {
            actionNumber = ActionTipUtils.getActionCountTimeToSecond(currentAction.getActionTime());
        } else {
            actionNumber = String.valueOf(currentAction.getNumberTime());
        }

        actionNumberTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {
                speakActionName(actionNumber);
            }
        }, delay);

    }

    private void speechActionReadyTip() {
        int delayTime = 100;
        actionReadyTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {
                speakReady();
            }
        }, delayTime);

    }

    private void speechActionReadyNext() {
        int nextDelayTime = 1000;
        actionReadyNextTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {

                speakNextAction();
            }
        }, nextDelayTime);

    }

    private void speakNextAction() {
        // Queued with speechAdd after the opening phrase. The second argument differs per step and
        // is passed to the engine as given.
        speechEngine.speechAdd("the next", "1");
        speechActionNumberTip();
    }

    private void speakRest() {
        speechEngine.speechFlush("take a rest", "0");
        speechActionReadyNext();
    }


    /**
     * 顺序进行开始提示语,动作时间和动作名
     */
    private void speechActionStartTip(String actionTime) {
        int delayTime = 100;
        actionStartTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {
                speakStartTip(actionTime);
            }
        }, delayTime);

    }

    private void speechActionTitleTip() {
        int titleDelay = 1000;
        actionTitleTimer = DelayTimerUtils.delayTimer(new DelayTimerUtils.DelayTask() {
            @Override
            public void run() {
                speakActionTitle();
            }
        }, titleDelay);

    }

    private void speakReady() {
        speechEngine.speechFlush("Ready to go", "0");
        speechActionReadyNext();
    }

    private void speakStartTip(String actionTime) {
        speechEngine.speechFlush(actionTime, "0");
        speechActionNumberTip();
    }

    private void speakActionName(String actionNumber) {
        speechEngine.speechAdd(actionNumber, "1");
        speechActionTitleTip();
    }

    private void speakActionTitle() {
        // The title is built when it is spoken, 1000 ms after the count, so it uses whatever
        // currentAction holds then.
        speechEngine.speechAdd(ActionTextHelper.getInstance().getActionTitle(currentAction), "2");
    }

    private void speakCountThree() {
        speechEngine.speechFlush("three", "0");
        speechCountDownTimeTwo();
    }

    private void speakCountTwo() {
        speechEngine.speechFlush("two", "0");
        speechCountDownTimeOne();
    }

    /**
     * Last step of the countdown; nothing further is scheduled.
     */
    private void speakCountOne() {
        speechEngine.speechFlush("one", "0");
    }

    /**
     * Timer.cancel on a Timer that has already run or been cancelled does nothing, so this can be
     * called at any point in a chain.
     */
    public void cancelAll() {
        if (countThreeTimer != null) {
            countThreeTimer.cancel();
        }
        if (countTwoTimer != null) {
            countTwoTimer.cancel();
        }
        if (countOneTimer != null) {
            countOneTimer.cancel();
        }
        if (actionTitleTimer != null) {
            actionTitleTimer.cancel();
        }
        if (actionStartTimer != null) {
            actionStartTimer.cancel();
        }
        if (actionNumberTimer != null) {
            actionNumberTimer.cancel();
        }
        if (actionReadyNextTimer != null) {
            actionReadyNextTimer.cancel();
        }
        if (actionReadyTimer != null) {
            actionReadyTimer.cancel();
        }
        if (restStartTimer != null) {
            restStartTimer.cancel();
        }
    }
}
