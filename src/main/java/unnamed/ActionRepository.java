/*
 * Holds the actions, action models and exercises parsed from the assets by ActionDataLoader, in
 * one instance per process. Each getter first calls load, which parses all three on the first call
 * and does nothing afterwards. Actions are then found by int id, models by string id, and an
 * exercise by matching a FitnessEnum name.
 */
package unnamed;

import android.content.Context;

import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.utils.ActionDataLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The actions, action models and exercises of the assets, loaded once on first use. An exercise
 * belongs to the {@link FitnessEnum} whose name is its id.
 */
public class ActionRepository {

    /**
     * The field is volatile so that the unlocked first check in getInstance sees a fully built
     * instance.
     */
    private static volatile ActionRepository instance;

    private final Context context;
    private Map<Integer, ActionEntity> actions;
    private Map<String, ActionModelEntity> actionModels;
    private List<ExerciseEntity> exercises;

    private ActionRepository(Context context) {
        // The application context is kept, so the singleton does not keep the caller's activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later arguments are ignored.
     */
    public static ActionRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (ActionRepository.class) {
                if (instance == null) {
                    instance = new ActionRepository(context);
                }
            }
        }
        return instance;
    }

    private synchronized void load() {
        // exercises is assigned last, so it marks a finished load. If a loader throws earlier, the
        // next call starts again.
        if (exercises != null) {
            return;
        }
        actions = new HashMap<>();
        for (ActionEntity action : ActionDataLoader.getActionsFromJson(context)) {
            // If an id appears twice, the later entry replaces the earlier one.
            actions.put(action.getId(), action);
        }
        actionModels = new HashMap<>();
        for (ActionModelEntity model : ActionDataLoader.getActionModelsFromJson(context)) {
            actionModels.put(model.getId(), model);
        }
        exercises = ActionDataLoader.getExerciseFromJson(context);
    }

    public ActionEntity getActionForId(int id) {
        load();
        // This returns null for an id that is not in the file.
        return actions.get(id);
    }

    public ActionModelEntity getActionModelForId(String id) {
        load();
        return actionModels.get(id);
    }

    public List<ExerciseEntity> getAllExerciseEntityList() {
        load();
        // This returns the held list itself, so every caller shares the same list.
        return exercises;
    }

    public ExerciseEntity getExerciseEntityForEnumType(FitnessEnum type) {
        // A null type returns at once, without loading anything.
        if (type == null) {
            return null;
        }
        load();
        for (ExerciseEntity exercise : exercises) {
            // The first exercise whose id equals the constant's name wins; for example, PRIMARY
            // matches the id "PRIMARY", and no match gives null.
            if (type.name().equals(exercise.getId())) {
                return exercise;
            }
        }
        return null;
    }
}
