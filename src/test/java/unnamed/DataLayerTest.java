package unnamed;

import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AppTestSupport.resetSingletons;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private UserManager userManager;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        userManager = UserManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void profileIsStoredAndSeedsTheNextProcess() throws Exception {
        assertEquals(0f, userManager.getUserHeight(), 0f);
        assertTrue(userManager.getUserGender());
        userManager.setUserHeight(172f);
        userManager.setUserWeight(65.5f);
        userManager.setUserGender(false);
        userManager.setUserVoiceMute(true);

        resetSingletons();
        UserManager restarted = UserManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(172f, restarted.getUser().mHeight.get(), 0f);
        assertEquals(65.5f, restarted.getUserWeight(), 0f);
        assertFalse(restarted.getUser().mGender.get());
        assertTrue(restarted.getUserVoiceMute());
        assertEquals(65.5f, restarted.getUserWeightForHistory().get(0).getWeight(), 0f);
    }

    @Test
    public void weightHistoryKeepsOneRecordADay() {
        long day = 1_700_000_000_000L;
        userManager.setUserWeightForHistory(70f, day);
        userManager.setUserWeightForHistory(69f, day + 60_000L);
        userManager.setUserWeightForHistory(68f, day + 86_400_000L);
        assertEquals(2, userManager.getUserWeightForHistory().size());
    }

    @Test
    public void savedExerciseIsDoneAndReadBack() {
        ExerciseEntity plan = userManager.getExerciseEntityForEnumType(FitnessEnum.PRIMARY);
        ActionModelEntity day = userManager.getActionModelEntityForId(plan.getActionModelIdList().get(1));
        assertFalse(userManager.isActionModelDone(plan, 1));
        assertTrue(userManager.getAllDoneActionModel().isEmpty());

        userManager.saveExerciseEntity(plan, 1, day, 1_000L, 90_000f);

        assertTrue(userManager.isActionModelDone(plan, 1));
        assertFalse(userManager.isActionModelDone(plan, 0));
        ActionModelEntity saved = userManager.verificationActionModelDone(plan, 1).getActionModelList().get(0);
        assertEquals(1_000L, saved.getTimeStamp());
        assertEquals(90_000f, saved.getSpentTime(), 0f);
        assertEquals(1, userManager.getAllDoneActionModel().size());
    }

    @Test
    public void remindersAreAddedSwitchedAndDeleted() {
        RemindEntity remind = new RemindEntity(true, 1_000L, 7, 30, "morning");
        userManager.addReminder(remind);
        userManager.changeState(remind, false);
        assertFalse(userManager.getReminderData()[0].isOpen());
        userManager.deleteReminder(remind);
        assertEquals(0, userManager.getReminderData().length);
    }

    @Test
    public void repositoryResolvesEveryPlanByEnumAndItsModelsAndActionsById() {
        for (FitnessEnum type : FitnessEnum.values()) {
            ExerciseEntity exercise = userManager.getExerciseEntityForEnumType(type);
            assertEquals(type.name(), exercise.getId());
            int models = exercise.getActionModelIdList().size();
            assertTrue(type.name(), type.getModelNum() == 1 ? models == 1 : models >= 3);
            for (String modelId : exercise.getActionModelIdList()) {
                ActionModelEntity model = userManager.getActionModelEntityForId(modelId);
                assertEquals(type.getActionTitle(), model.getTitle());
                for (Integer actionId : model.getActionIdList()) {
                    assertNotNull(userManager.getActionEntityForId(actionId));
                }
            }
        }
        assertNull(userManager.getActionModelEntityForId("no-such-model"));
        assertNull(userManager.getExerciseEntityForEnumType(null));
    }
}
