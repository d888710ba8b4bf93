/*
 * Contract for looking up and saving training records, each addressed by an exercise entity and an
 * int index into it.
 */
package unnamed;

import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;

import java.util.List;

/**
 * 训练记录的保存提取
 */
public interface ExerciseRecordStore {

    List<ExerciseEntity> getAllDoneActionModel(List<ExerciseEntity> actionModelEntityList);

    boolean isActionModelDone(ExerciseEntity exerciseEntity, int index);

    /**
     * The shown implementation returns the same lookup result that getAllDoneActionModel filters
     * for null.
     */
    ExerciseEntity verificationActionModelDone(ExerciseEntity exerciseEntity, int index);

    void saveExerciseEntity(ExerciseEntity exerciseEntity, int index, ActionModelEntity actionModelEntity, long timeStamp, float spentTime);
}
