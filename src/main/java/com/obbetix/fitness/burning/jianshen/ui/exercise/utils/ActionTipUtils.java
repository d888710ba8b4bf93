/*
 * Static helpers for spoken tip text.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

import android.content.Context;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.utils.DateTimeUtils;

/**
 * 类描述: 动作提示
 */

public class ActionTipUtils {

    public static String getStartTipText(Context context, ActionEntity actionEntity) {

        // Only the tip_start string is returned; the action argument is not read.
        StringBuffer sb = new StringBuffer();
        sb.append(context.getString(R.string.tip_start));
        return sb.toString();
    }

    public static String getActionCountTimeToSecond(int actionTime) {
        // Time formatting is left to DateTimeUtils, and " second" is appended to its result.
        String time = DateTimeUtils.formatRuntimeToSecond(actionTime);
        return new StringBuffer().append(time).append(" second").toString();
    }
}
