/*
 * Two action kinds: those timed by duration and those counted by number.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

public enum ActionTypeEnum {
    TIME,

    NUMBER
}
