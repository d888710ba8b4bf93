/*
 * Saves and loads per-page exercise records and the user's weight history through SpUtils, with
 * each record stored as a Gson JSON string inside a string set. Page records live under keys built
 * by getSPKeyForIndex, such as "<id>_<index>_set". Saving copies the stored set into a new
 * HashSet, adds the new JSON, then removes and rewrites the key. Weight saving first drops any
 * stored record whose timestamp is on the same local day as the new one, so each day keeps a
 * single entry.
 */
package com.obbetix.fitness.burning.jianshen.utils;

import com.google.gson.Gson;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.WeightRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import unnamed.SpUtils;

/**
 * Keeps exercise progress and weight history as JSON strings inside string sets in SpUtils.
 * Exercise data goes in a store named by the exercise id.
 */
public class ExerciseRecordUtils {

    /**
     * Returns null when the page's key is absent or its set is empty. Otherwise it builds a new
     * entity with the id, title and action id list of the given one, plus one decoded
     * ActionModelEntity per stored string, added in the order the set yields them.
     */
    public static ExerciseEntity getExerciseEntity(ExerciseEntity mExerciseEntity, int index) {
        String spId = mExerciseEntity.getId();
        String actionSetKey = getSPKeyForIndex(mExerciseEntity, index, "_set");

        if (!SpUtils.getInstance(spId).contains(actionSetKey)) {
            return null;
        }

        Set<String> actionModels = SpUtils.getInstance(spId).getStringSet(actionSetKey);
        if (actionModels.size() < 1) {
            return null;
        }

        ExerciseEntity exerciseEntity = new ExerciseEntity();
        exerciseEntity.setId(mExerciseEntity.getId());
        exerciseEntity.setTitle(mExerciseEntity.getTitle());
        exerciseEntity.setActionModelIdList(mExerciseEntity.getActionModelIdList());

        Gson mGson = new Gson();
        for (String itemActionModel : actionModels) {
            ActionModelEntity actionModel = mGson.fromJson(itemActionModel, ActionModelEntity.class);
            exerciseEntity.addActionModel(actionModel);
        }

        return exerciseEntity;
    }


    /**
     * For example, id "abs", index 2 and "_set" give "abs_2_set". A null entity gives "".
     */
    public static String getSPKeyForIndex(ExerciseEntity mExerciseEntity, int index, String lastName) {
        return (mExerciseEntity == null) ? "" : new StringBuffer()
                .append(mExerciseEntity.getId())
                .append("_")
                .append(index)
                .append(lastName)
                .toString();
    }

    /**
     * Returns null when nothing is stored or the set is empty, never an empty list. The list order
     * follows the set's iteration order, not the timestamps.
     */
    public static List<WeightRecord> getUserWeightHistory() {
        String spId = "sp_user_weight";
        String userWeightKey = "sp_user_weight_key";

        if (!SpUtils.getInstance(spId).contains(userWeightKey)) {
            return null;
        }

        Set<String> weightSet = SpUtils.getInstance(spId).getStringSet(userWeightKey);
        if (weightSet.size() < 1) {
            return null;
        }

        Gson mGson = new Gson();
        List<WeightRecord> listWeight = new ArrayList<>();
        for (String itemWeightHistory : weightSet) {
            WeightRecord weightRecord = mGson.fromJson(itemWeightHistory, WeightRecord.class);
            listWeight.add(weightRecord);
        }

        return listWeight;
    }

    /**
     * Only checks that the key exists, so a key holding an empty set still counts as saved.
     */
    public static boolean isActionModelSaved(ExerciseEntity mExerciseEntity, int index) {
        String actionSetKey = getSPKeyForIndex(mExerciseEntity, index, "_set");
        return SpUtils.getInstance(mExerciseEntity.getId()).contains(actionSetKey);
    }

    /**
     * Sets the timestamp, spent time and done flag on the caller's own entity before it is
     * serialized. Because records are kept in a set, saving a record whose JSON matches a stored
     * one exactly adds nothing new.
     */
    public static void saveExercise(
            ExerciseEntity mExerciseEntity,
            int pageIndex, ActionModelEntity mActionModelEntity, long timeStamp, float spentTime) {

        mActionModelEntity.setTimeStamp(timeStamp);
        mActionModelEntity.setSpentTime(spentTime);
        mActionModelEntity.setDone(true);

        Gson mGson = new Gson();
        String actionModelString = mGson.toJson(mActionModelEntity);
        Set<String> setAction = new HashSet<>();
        String actionSetKey = getSPKeyForIndex(mExerciseEntity, pageIndex, "_set");

        Set<String> existedSet = SpUtils.getInstance(mExerciseEntity.getId()).getStringSet(actionSetKey);
        // Set.equals compares contents, so the copy is skipped only when the stored set has no
        // elements.
        if (!existedSet.equals(Collections.<String>emptySet())) {
            setAction.addAll(existedSet);
        }
        setAction.add(actionModelString);

        SpUtils.getInstance(mExerciseEntity.getId()).remove(actionSetKey);
        SpUtils.getInstance(mExerciseEntity.getId()).put(actionSetKey, setAction);
    }

    /**
     * Writes three string entries for the page. The action model key uses the String overload and
     * the action id itself, so id "abs" with action id "a7" gives "abs_a7_actionModelId". The two
     * time keys use the page index. A pageIndex outside the action id list makes get throw.
     */
    public static void saveExerciseForDone(ExerciseEntity mExerciseEntity,
                                           int pageIndex, String timeTemp, String timeSpend) {

        String spId = mExerciseEntity.getId();
        String actionModelId = mExerciseEntity.getActionModelIdList().get(pageIndex);
        String actionModelKey = getSPKeyForIndex(mExerciseEntity, actionModelId, "_actionModelId");
        String timeTempKey = getSPKeyForIndex(mExerciseEntity, pageIndex, "_timeTemp");
        String timeSpendKey = getSPKeyForIndex(mExerciseEntity, pageIndex, "_timeSpend");

        SpUtils.getInstance(spId).put(actionModelKey, actionModelId);
        SpUtils.getInstance(spId).put(timeTempKey, timeTemp);
        SpUtils.getInstance(spId).put(timeSpendKey, timeSpend);
    }

    public static void saveUserWeightForHistory(float mWeight, long timeStamp) {
        WeightRecord record = new WeightRecord();
        record.setWeight(mWeight);
        record.setTimeStamp(timeStamp);
        Gson mGson = new Gson();
        String weightRecord = mGson.toJson(record);

        String spId = "sp_user_weight";
        String userWeightKey = "sp_user_weight_key";
        SpUtils spProvider = SpUtils.getInstance(spId);

        Set<String> weightSet = new HashSet<>();
        // When existing records are present, the copy keeps only those from other days, so a
        // second entry on the same day replaces the first.
        Set<String> existedSet = spProvider.getStringSet(userWeightKey);

        if (!existedSet.equals(Collections.<String>emptySet())) {
            weightSet.addAll(verificationWeightEntity(existedSet, timeStamp));
        }

        weightSet.add(weightRecord);

        spProvider.remove(userWeightKey);
        spProvider.put(userWeightKey, weightSet);
    }

    /**
     * A timeStamp of 0 keeps every record. Otherwise a record is kept only when
     * DateTimeUtils.isSameDay says it falls on a different day in the default zone. For example,
     * records 30 hours apart are always kept, even if they fall on consecutive calendar dates.
     */
    private static Set<String> verificationWeightEntity(Set<String> existedSet, long timeStamp) {
        Set<String> setResult = new HashSet<>();
        if (existedSet.size() < 1) {
            return null;
        }

        if (timeStamp == 0) {
            return existedSet;
        } else {
            Gson mGson = new Gson();
            for (String itemWeightString : existedSet) {
                WeightRecord record = mGson.fromJson(itemWeightString, WeightRecord.class);
                if (!DateTimeUtils.isSameDay(record.getTimeStamp(), timeStamp, TimeZone.getDefault())) {
                    setResult.add(itemWeightString);
                }
            }
        }

        return setResult;
    }

    /**
     * Like the int overload, but puts a string such as an action model id in the middle of the
     * key.
     */
    public static String getSPKeyForIndex(ExerciseEntity mExerciseEntity, String pageIndex, String lastName) {
        return (mExerciseEntity == null) ? "" : new StringBuffer()
                .append(mExerciseEntity.getId())
                .append("_")
                .append(pageIndex)
                .append(lastName)
                .toString();
    }
}
