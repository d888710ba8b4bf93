/*
 * Holds one workout's definition (title, action ids, calories, total time, counts) plus run-time
 * fields that are written when a workout is saved.
 */
package com.obbetix.fitness.burning.jianshen.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One workout (a plan day or a training level), read from burning_action_model.json. The run-time
 * fields are written when a workout is saved.
 */
public class ActionModelEntity implements Serializable {
    /**
     * This key is what ActionRepository uses to look up models by string id.
     */
    private String id;
    private String title;
    /**
     * These are ids of ActionEntity entries, in play order; its size is the action count behind
     * "3/5" and the progress value.
     */
    private ArrayList<Integer> actionIdList;
    private float calories;
    private int totalTime;
    private int counts;

    /**
     * timeStamp, spentTime, done, index, level and singleLevel keep their defaults (0, false,
     * null) until a saved run sets them.
     */
    private long timeStamp;
    private float spentTime;
    private boolean done;
    private int index;
    private String level;
    private boolean singleLevel;

    public ActionModelEntity() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This returns the held list itself, so changing it changes the model.
     */
    public ArrayList<Integer> getActionIdList() {
        return actionIdList;
    }

    public float getCalories() {
        return calories;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getCounts() {
        return counts;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public float getSpentTime() {
        return spentTime;
    }

    public void setSpentTime(float spentTime) {
        this.spentTime = spentTime;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean getSingleLevel() {
        return singleLevel;
    }

    public void setSingleLevel(boolean singleLevel) {
        this.singleLevel = singleLevel;
    }
}
