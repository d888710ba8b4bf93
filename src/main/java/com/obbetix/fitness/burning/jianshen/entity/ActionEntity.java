package com.obbetix.fitness.burning.jianshen.entity;

import java.io.Serializable;

/**
 * One move, read from burning_actions.json. title is the raw video name; actionTime is in seconds,
 * -1 for a counted action.
 */
public class ActionEntity implements Serializable {
    private int id;
    private String title;
    private String voiceText;
    private String description;
    private int actionTime;
    private int numberTime;

    public ActionEntity() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public String getDescription() {
        return description;
    }

    public int getActionTime() {
        return actionTime;
    }

    public int getNumberTime() {
        return numberTime;
    }
}
