/*
 * Builds display and spoken text for an exercise from its ActionEntity, through a lazily created
 * shared instance. An action counts as timed when its action time is not -1, and that choice
 * selects between seconds and repetition count in the start tip.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

import android.content.Context;
import android.text.TextUtils;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;

import unnamed.LetterCaseUtils;

/**
 * 文本帮助类
 */

public class ActionTextHelper {

    /**
     * 获取动作标题
     *
     * @param actionEntity 动作实体
     */
    public String getActionTitle(ActionEntity actionEntity) {
        // Splits the title at underscores, passes each piece through
        // LetterCaseUtils.upperFirstLetter and joins the pieces with single spaces; for
        // "jumping_jacks" the pieces are "jumping" and "jacks". The space added after the last
        // piece is removed before returning.
        String title = actionEntity.getTitle();
        StringBuffer sb = new StringBuffer();
        String[] split = title.split("_");
        for (String temp : split) {
            sb.append(LetterCaseUtils.upperFirstLetter(temp) + " ");
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public ActionTypeEnum getActionType(ActionEntity actionEntity) {
        // -1 marks an action with no duration, which is then counted by repetitions.
        if (actionEntity.getActionTime() != -1) {
            return ActionTypeEnum.TIME;
        }
        return ActionTypeEnum.NUMBER;
    }

    /**
     * 获取动作的语音文本，为空时返回null
     *
     * @param actionEntity 动作实体
     */
    public String getActionVoiceText(ActionEntity actionEntity) {
        // Empty and null voice text both give null, so callers only need to test for null.
        if (TextUtils.isEmpty(actionEntity.getVoiceText())) {
            return null;
        }
        return actionEntity.getVoiceText();
    }

    public static ActionTextHelper getInstance() {
        // Double-checked locking; the volatile field makes the created instance visible to other
        // threads.
        if (instance == null) {
            synchronized (ActionTextHelper.class) {
                if (instance == null) {
                    instance = new ActionTextHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 根据不同的类型获取开始的提示语
     *
     * @param actionEntity 动作实体
     */
    public String getActionStartTipText(Context context, ActionEntity actionEntity) {

        StringBuffer sb = new StringBuffer();
        sb.append(context.getString(R.string.tip_start));
        // Example: a timed action of 30 gives the tip_start text, then "30 second ", then the
        // title. A counted action of 12 gives the tip_start text, "12 " and the title.
        if (isTimeAction(actionEntity)) {
            sb.append(actionEntity.getActionTime());
            sb.append(" second ");
        } else {
            sb.append(actionEntity.getNumberTime());
            sb.append(" ");
        }

        sb.append(getActionTitle(actionEntity));
        return sb.toString();
    }

    public boolean isTimeAction(ActionEntity actionEntity) {
        return ActionTypeEnum.TIME.equals(getActionType(actionEntity));
    }

    private static volatile ActionTextHelper instance;

}
