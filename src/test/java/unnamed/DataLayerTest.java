/*
 * Checks UserManager's data layer on a fresh instance for each test: the weight history keeps one
 * record per day, and every FitnessEnum plan resolves through the exercise, action model and
 * action lookups by id.
 */
package unnamed;

import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AppTestSupport.resetSingletons;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private UserManager userManager;

    @Before
    public void setUp() throws Exception {
        // The reset comes first so that getInstance builds a new UserManager instead of returning
        // one an earlier test filled.
        resetSingletons();
        userManager = UserManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void weightHistoryKeepsOneRecordADay() {
        long day = 1_700_000_000_000L;
        userManager.setUserWeightForHistory(70f, day);
        // This is one minute later on the same day, so it must not add a second record.
        userManager.setUserWeightForHistory(69f, day + 60_000L);
        // 86,400,000 ms is 24 hours, so this falls on the next day and adds the second record.
        userManager.setUserWeightForHistory(68f, day + 86_400_000L);
        assertEquals(2, userManager.getUserWeightForHistory().size());
    }

    @Test
    public void repositoryResolvesEveryPlanByEnumAndItsModelsAndActionsById() {
        for (FitnessEnum type : FitnessEnum.values()) {
            ExerciseEntity exercise = userManager.getExerciseEntityForEnumType(type);
            assertEquals(type.name(), exercise.getId());
            int models = exercise.getActionModelIdList().size();
            // A plan whose model count is 1 has exactly one model id; every other plan has at
            // least three.
            assertTrue(type.name(), type.getModelNum() == 1 ? models == 1 : models >= 3);
            for (String modelId : exercise.getActionModelIdList()) {
                ActionModelEntity model = userManager.getActionModelEntityForId(modelId);
                assertEquals(type.getActionTitle(), model.getTitle());
                for (Integer actionId : model.getActionIdList()) {
                    assertNotNull(userManager.getActionEntityForId(actionId));
                }
            }
        }
        // An unknown id and a null enum both give null rather than throwing.
        assertNull(userManager.getActionModelEntityForId("no-such-model"));
        assertNull(userManager.getExerciseEntityForEnumType(null));
    }
}
