/*
 * Loads the bundled action models, actions and exercises. Each method reads one JSON asset, parses
 * it with Gson into a typed list, stores Gson's re-serialized form of that list in SpUtils under
 * its own key, and returns the list. The stored text is Gson output, not the raw asset text.
 */
package com.obbetix.fitness.burning.jianshen.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;

import java.util.List;

import unnamed.SpUtils;

public class ActionDataLoader {

    public static List<ActionModelEntity> getActionModelsFromJson(Context context) {
        List<ActionModelEntity> actionModelEntities;
        String modelJson = AssetFileHelper.getJson("burning_action_model.json", context);
        Gson gson = new Gson();
        // If the asset can't be read, getJson returns an empty string, which Gson parses to null,
        // so the caller receives null.
        actionModelEntities = gson.fromJson(modelJson, new TypeToken<List<ActionModelEntity>>() {}.getType());
        SpUtils.getInstance().put("sp_action_model", gson.toJson(actionModelEntities));
        return actionModelEntities;
    }

    public static List<ActionEntity> getActionsFromJson(Context context) {
        List<ActionEntity> actions;
        String actionJson = AssetFileHelper.getJson("burning_actions.json", context);
        Gson gson = new Gson();
        actions = gson.fromJson(actionJson, new TypeToken<List<ActionEntity>>() {}.getType());
        SpUtils.getInstance().put("sp_action", gson.toJson(actions));
        return actions;
    }

    public static List<ExerciseEntity> getExerciseFromJson(Context context) {
        List<ExerciseEntity> exerciseEntities;
        String exerciseJson = AssetFileHelper.getJson("burning_exercise.json", context);
        Gson gson = new Gson();
        exerciseEntities = gson.fromJson(exerciseJson, new TypeToken<List<ExerciseEntity>>() {}.getType());
        // Each call overwrites the copy stored under this key.
        SpUtils.getInstance().put("sp_exercise_model", gson.toJson(exerciseEntities));
        return exerciseEntities;
    }
}
