/*
 * Implements the profile store with one SpUtils key per scalar field in its own preferences file,
 * while the weight history goes through ExerciseRecordUtils. Getters supply the values used when
 * nothing has been saved yet. Setters write through apply, so a read right after a write already
 * sees the new value.
 */
package unnamed;

import com.obbetix.fitness.burning.jianshen.entity.WeightRecord;
import com.obbetix.fitness.burning.jianshen.utils.ExerciseRecordUtils;

import java.util.List;

/**
 * Keeps the profile in the SpUtils file "sp_user_info" and the weight history through
 * ExerciseRecordUtils. A new user is male, with no name, age, weight or height, and voice tips on.
 */
public class UserProfileStoreImpl implements UserProfileStore {

    private static final String SP_NAME = "sp_user_info";
    private static final String KEY_NAME = "user_name";
    private static final String KEY_AGE = "user_age";
    private static final String KEY_GENDER = "user_gender";
    private static final String KEY_WEIGHT = "user_weight";
    private static final String KEY_HEIGHT = "user_height";
    private static final String KEY_VOICE_OPEN = "user_voice_open";
    private static final String KEY_VOICE_MUTE = "user_voice_mute";
    private static final String KEY_VOICE_TRAINING = "user_voice_training";

    /**
     * Looked up on every call rather than cached; getInstance returns the same wrapper for this
     * name each time, so the cost is one synchronized map lookup.
     */
    private SpUtils sp() {
        return SpUtils.getInstance(SP_NAME);
    }

    @Override
    public String getUserName() {
        // An empty string, not null, when no name has been saved.
        return sp().getString(KEY_NAME, "");
    }

    @Override
    public int getUserAge() {
        return sp().getInt(KEY_AGE, 0);
    }

    @Override
    public boolean getUserGender() {
        // true is the default; the stored value only becomes false after setUserGender(false).
        return sp().getBoolean(KEY_GENDER, true);
    }

    @Override
    public float getUserWeight() {
        // 0f stands for a weight that was never set; height uses the same default.
        return sp().getFloat(KEY_WEIGHT, 0f);
    }

    @Override
    public List<WeightRecord> getUserWeightForHistory() {
        return ExerciseRecordUtils.getUserWeightHistory();
    }

    @Override
    public float getUserHeight() {
        return sp().getFloat(KEY_HEIGHT, 0f);
    }

    @Override
    public boolean getUserVoiceOpen() {
        return sp().getBoolean(KEY_VOICE_OPEN, true);
    }

    @Override
    public boolean getUserVoiceMute() {
        // Mute defaults to off, while the other two voice flags default to on.
        return sp().getBoolean(KEY_VOICE_MUTE, false);
    }

    @Override
    public boolean getUserVoiceTraining() {
        return sp().getBoolean(KEY_VOICE_TRAINING, true);
    }

    @Override
    public void setUserName(String userName) {
        sp().put(KEY_NAME, userName);
    }

    @Override
    public void setUserAge(int age) {
        sp().put(KEY_AGE, age);
    }

    @Override
    public void setUserGender(boolean sex) {
        sp().put(KEY_GENDER, sex);
    }

    @Override
    public void setUserHeight(float height) {
        sp().put(KEY_HEIGHT, height);
    }

    @Override
    public void setUserWeight(float weight) {
        sp().put(KEY_WEIGHT, weight);
    }

    @Override
    public void setUserWeightForHistory(float weight, long weightTime) {
        // Does not touch KEY_WEIGHT, so a caller that also wants the current weight changed must
        // call setUserWeight as well.
        ExerciseRecordUtils.saveUserWeightForHistory(weight, weightTime);
    }

    @Override
    public void setUserVoiceOpen(boolean open) {
        sp().put(KEY_VOICE_OPEN, open);
    }

    @Override
    public void setUserVoiceMute(boolean mute) {
        sp().put(KEY_VOICE_MUTE, mute);
    }

    @Override
    public void setUserVoiceTraining(boolean training) {
        sp().put(KEY_VOICE_TRAINING, training);
    }
}
