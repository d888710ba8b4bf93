/*
 * Holds the user's profile as observable fields, so bound views update as soon as a value is set.
 * Defaults are false, 0 or null until filled; setImgRes reads mGender to choose a female drawable.
 */
package com.obbetix.fitness.burning.jianshen.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

/**
 * The user's profile in memory; mGender true is male, mWeight in kg, mHeight in cm.
 */
public class UserEntity {
    public ObservableField<String> mName = new ObservableField<>();
    public ObservableInt mAge = new ObservableInt();
    public ObservableBoolean mGender = new ObservableBoolean();
    public ObservableFloat mWeight = new ObservableFloat();
    public ObservableFloat mHeight = new ObservableFloat();
    public ObservableBoolean mVoiceMute = new ObservableBoolean();
    public ObservableBoolean mVoiceOpen = new ObservableBoolean();
    public ObservableBoolean mVoiceTraining = new ObservableBoolean();

    public UserEntity() {
    }
}
