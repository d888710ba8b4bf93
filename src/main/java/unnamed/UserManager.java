/*
 * A single shared facade that gathers the user's profile, exercise records, reminders, speech and
 * sound helpers and the action catalogue behind one object. At construction the stored profile is
 * copied once into an in-memory UserEntity whose observable fields back every profile getter. Each
 * profile setter writes the entity first and then the store, so the two stay in step only when
 * changes go through this class. Weight history, reminders and exercise records are not cached and
 * go straight to their stores, and saving an exercise also posts its id and index through the
 * Messenger.
 */
package unnamed;

import android.content.Context;

import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.ExerciseEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.entity.UserEntity;
import com.obbetix.fitness.burning.jianshen.entity.WeightRecord;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * 用户数据管理类
 */
public class UserManager extends BaseModel
        implements UserProfileStore, ExerciseRecordStore, ReminderStore {
    /**
     * volatile makes the fully built object visible to threads that skip the lock in the
     * double-checked getInstance.
     */
    private static volatile UserManager instance = null;
    private ExerciseRecordStore exerciseRecordStore;
    /**
     * 用户信息的保存提取策略
     */
    private UserProfileStore userProfileStore;
    /**
     * 训练展示的语音播报
     */
    private TextToSpeechHelper ttsFactory;
    /**
     * 用户数据
     */
    private UserEntity user;
    /**
     * 用户提醒数据管理
     */
    private ReminderStore reminderStore;
    /**
     * 音效播放器
     */
    private SoundEffectPlayer soundPoolFactory;

    private ActionRepository actionRepository;

    /**
     * Only the context of the first call is used; later calls return the existing instance and
     * ignore their context.
     */
    public static UserManager getInstance (Context context) {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager(context);
                }
            }
        }
        return instance;
    }

    private UserManager (Context context) {
        // On a new object every field is still null, so each of these checks passes and every
        // collaborator is created.
        if (exerciseRecordStore == null) {
            exerciseRecordStore = new ExerciseRecordStoreImpl();
        }
        if (userProfileStore == null) {
            userProfileStore = new UserProfileStoreImpl();
        }
        if (ttsFactory == null) {
            ttsFactory = TextToSpeechHelper.getInstance(context);
        }
        if (user == null) {
            user = new UserEntity();
        }
        if (reminderStore == null) {
            reminderStore = new ReminderStoreImpl();
        }
        if (soundPoolFactory == null) {
            soundPoolFactory = SoundEffectPlayer.getInstance(context);
        }
        // Fills the observable fields from the profile store once; afterwards the profile getters
        // read only these fields.
        user.mName.set(userProfileStore.getUserName());
        user.mAge.set(userProfileStore.getUserAge());
        user.mGender.set(userProfileStore.getUserGender());
        user.mWeight.set(userProfileStore.getUserWeight());
        user.mHeight.set(userProfileStore.getUserHeight());
        user.mVoiceMute.set(userProfileStore.getUserVoiceMute());
        user.mVoiceOpen.set(userProfileStore.getUserVoiceOpen());
        user.mVoiceTraining.set(userProfileStore.getUserVoiceTraining());

        // The action repository is built last and serves every catalogue lookup and the full list
        // used by getAllDoneActionModel.
        actionRepository = ActionRepository.getInstance(context);
    }

    /**
     * 根据训练类型获取{@link ExerciseEntity}
     * @param type 训练类型
     */
    public ExerciseEntity getExerciseEntityForEnumType (FitnessEnum type) {
        return actionRepository.getExerciseEntityForEnumType(type);
    }

    /**
     * 根据{@code exerciseIndex}获取{@link ActionEntity}
     * @param exerciseIndex 动作对应的id
     */
    public ActionEntity getActionEntityForId (int exerciseIndex) {
        return actionRepository.getActionForId(exerciseIndex);
    }

    /**
     * 根据{@code index}获取其中一个动作数据
     * @param index 动作数据对应的id
     */
    public ActionModelEntity getActionModelEntityForId (String index) {
        return actionRepository.getActionModelForId(index);
    }

    /**
     * 获取语音播报助手
     */
    public TextToSpeechHelper getTTSFactory () {
        return ttsFactory;
    }

    /**
     * 获取用户数据
     */
    public UserEntity getUser () {
        return user;
    }

    public List<ExerciseEntity> getAllDoneActionModel () {
        // Runs the record check over the complete exercise list from the repository instead of a
        // list supplied by the caller.
        return exerciseRecordStore.getAllDoneActionModel(actionRepository.getAllExerciseEntityList());
    }

    @Override
    public List<ExerciseEntity> getAllDoneActionModel (List<ExerciseEntity> actionModelEntityList) {
        return exerciseRecordStore.getAllDoneActionModel(actionModelEntityList);
    }

    @Override
    public String getUserName () {
        return user.mName.get();
    }

    @Override
    public int getUserAge () {
        int age = user.mAge.get();
        return age;
    }

    @Override
    public boolean getUserGender () {
        return user.mGender.get();
    }

    @Override
    public float getUserWeight () {
        return user.mWeight.get();
    }

    @Override
    public List<WeightRecord> getUserWeightForHistory () {
        // Weight history is read from the store on each call, not kept in the UserEntity.
        return userProfileStore.getUserWeightForHistory();
    }

    @Override
    public float getUserHeight () {
        return user.mHeight.get();
    }

    @Override
    public boolean getUserVoiceOpen () {
        return user.mVoiceOpen.get();
    }

    @Override
    public boolean getUserVoiceMute () {
        return user.mVoiceMute.get();
    }

    @Override
    public boolean getUserVoiceTraining () {
        return user.mVoiceTraining.get();
    }

    @Override
    public RemindEntity[] getReminderData () {
        // Reminders are read from the reminder store on each call; this class keeps no copy.
        return reminderStore.getReminderData();
    }

    public SoundEffectPlayer getSoundPoolFactory () {
        return soundPoolFactory;
    }

    @Override
    public boolean isActionModelDone (ExerciseEntity exerciseEntity, int index) {
        return exerciseRecordStore.isActionModelDone(exerciseEntity, index);
    }

    @Override
    public ExerciseEntity verificationActionModelDone (ExerciseEntity exerciseEntity, int index) {
        return exerciseRecordStore.verificationActionModelDone(exerciseEntity, index);
    }


    @Override
    public void setUserName (String userName) {
        // Updating the observable first lets bound views change at once; the store write then
        // persists the same value.
        user.mName.set(userName);
        userProfileStore.setUserName(userName);
    }

    @Override
    public void setUserAge (int age) {
        user.mAge.set(age);
        userProfileStore.setUserAge(age);
    }

    @Override
    public void setUserGender (boolean sex) {
        user.mGender.set(sex);
        userProfileStore.setUserGender(sex);
    }

    @Override
    public void setUserHeight (float height) {
        user.mHeight.set(height);
        userProfileStore.setUserHeight(height);
    }

    /**
     * 设置用户体重，同时记入体重历史
     * @param weight 新的体重
     */
    @Override
    public void setUserWeight (float weight) {
        user.mWeight.set(weight);
        userProfileStore.setUserWeight(weight);
        // Every weight change also adds a history entry stamped with the current time in
        // milliseconds since the epoch.
        setUserWeightForHistory(weight, System.currentTimeMillis());
    }

    @Override
    public void setUserWeightForHistory (float weight, long weightTime) {
        // Writes only the history store; the current weight in the UserEntity is left unchanged.
        userProfileStore.setUserWeightForHistory(weight, weightTime);
    }

    @Override
    public void setUserVoiceOpen (boolean open) {
        user.mVoiceOpen.set(open);
        userProfileStore.setUserVoiceOpen(open);
    }

    @Override
    public void setUserVoiceMute (boolean mute) {
        user.mVoiceMute.set(mute);
        userProfileStore.setUserVoiceMute(mute);
    }

    @Override
    public void setUserVoiceTraining (boolean training) {
        user.mVoiceTraining.set(training);
        userProfileStore.setUserVoiceTraining(training);
    }

    @Override
    public void addReminder (RemindEntity remind) {
        reminderStore.addReminder(remind);
    }

    /**
     * 更改提醒的开关状态
     * @param remind 提醒数据
     * @param open 开关状态
     */
    @Override
    public void changeState (RemindEntity remind, boolean open) {
        reminderStore.changeState(remind, open);
    }

    /**
     * 删除当前{@code remind}
     * @param remind 提醒数据
     */
    @Override
    public void deleteReminder (RemindEntity remind) {
        reminderStore.deleteReminder(remind);
    }

    @Override
    public void saveExerciseEntity (ExerciseEntity exerciseEntity, int index, ActionModelEntity actionModelEntity, long during, float weight) {
        exerciseRecordStore.saveExerciseEntity(exerciseEntity, index, actionModelEntity, during, weight);
        // The event is posted after the save call returns and carries an Object array of the
        // exercise id followed by the index.
        Messenger.getDefault().post(new Object[]{exerciseEntity.getId(), index});
    }
}
