package unnamed;

import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.utils.ExerciseRecordUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Training records through ExerciseRecordUtils: one saved set per exercise and day or level.
 */
public class ExerciseRecordStoreImpl implements ExerciseRecordStore {

    /**
     * One copy per saved day or level of each exercise, holding that page's saved models; empty
     * when nothing was saved.
     */
    @Override
    public List<ExerciseEntity> getAllDoneActionModel(List<ExerciseEntity> actionModelEntityList) {
        List<ExerciseEntity> doneList = new ArrayList<>();
        for (ExerciseEntity exerciseEntity : actionModelEntityList) {
            for (int i = 0; i < exerciseEntity.getActionModelIdList().size(); i++) {
                ExerciseEntity done = ExerciseRecordUtils.getExerciseEntity(exerciseEntity, i);
                if (done != null) {
                    doneList.add(done);
                }
            }
        }
        return doneList;
    }

    @Override
    public boolean isActionModelDone(ExerciseEntity exerciseEntity, int index) {
        return ExerciseRecordUtils.isActionModelSaved(exerciseEntity, index);
    }

    @Override
    public ExerciseEntity verificationActionModelDone(ExerciseEntity exerciseEntity, int index) {
        return ExerciseRecordUtils.getExerciseEntity(exerciseEntity, index);
    }

    @Override
    public void saveExerciseEntity(ExerciseEntity exerciseEntity, int index, ActionModelEntity actionModelEntity, long timeStamp, float spentTime) {
        ExerciseRecordUtils.saveExercise(exerciseEntity, index, actionModelEntity, timeStamp, spentTime);
    }
}
