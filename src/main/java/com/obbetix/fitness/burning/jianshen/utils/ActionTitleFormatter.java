package com.obbetix.fitness.burning.jianshen.utils;

import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;

import unnamed.LetterCaseUtils;

public class ActionTitleFormatter {

    /**
     * Splits on "_", runs each part through LetterCaseUtils.upperFirstLetter, and joins the parts
     * with single spaces.
     */
    public static String getActionTitle(ActionEntity action) {
        String title = action.getTitle();
        StringBuffer result = new StringBuffer();
        String[] titles = title.split("_");
        for (String t : titles) {
            t = LetterCaseUtils.upperFirstLetter(t) + " ";
            result.append(t);
        }
        // Drops the space added after the last part.
        result.deleteCharAt(result.length() - 1);
        return result.toString();
    }
}
