package com.obbetix.fitness.burning.jianshen.entity;

/**
 * One weight entry of the history: kg and the time it was recorded.
 */
public class WeightRecord {
    private float weight;
    private long timeStamp;

    public WeightRecord() {
    }

    public WeightRecord(float weight, long timeStamp) {
        this.weight = weight;
        this.timeStamp = timeStamp;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
