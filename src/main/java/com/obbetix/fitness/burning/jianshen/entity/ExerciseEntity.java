package com.obbetix.fitness.burning.jianshen.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One exercise per {@link FitnessEnum}, read from burning_exercise.json. The id is the enum's name
 * and also names the store its records are saved in.
 */
public class ExerciseEntity implements Serializable {
    private String id;
    private String title;
    private List<String> actionModelIdList;
    private List<ActionModelEntity> actionModelList;

    public ExerciseEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getActionModelIdList() {
        return actionModelIdList;
    }

    public void setActionModelIdList(List<String> actionModelIdList) {
        this.actionModelIdList = actionModelIdList;
    }

    public List<ActionModelEntity> getActionModelList() {
        return actionModelList;
    }

    public void addActionModel(ActionModelEntity actionModel) {
        if (actionModelList == null) {
            actionModelList = new ArrayList<>();
        }
        actionModelList.add(actionModel);
    }
}
