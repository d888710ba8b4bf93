/*
 * Contract for reading and writing the user's profile: name, age, gender, current weight, a dated
 * weight history, height and three voice flags.
 */
package unnamed;

import com.obbetix.fitness.burning.jianshen.entity.WeightRecord;

import java.util.List;

/**
 * 用户信息的保存提取
 */
public interface UserProfileStore {

    String getUserName();

    int getUserAge();

    boolean getUserGender();

    float getUserWeight();

    List<WeightRecord> getUserWeightForHistory();

    float getUserHeight();

    boolean getUserVoiceOpen();

    boolean getUserVoiceMute();

    boolean getUserVoiceTraining();

    void setUserName(String userName);

    void setUserAge(int age);

    void setUserGender(boolean sex);

    void setUserHeight(float height);

    void setUserWeight(float weight);

    /**
     * Adds an entry to the weight history at weightTime; it is separate from the current weight
     * written by setUserWeight.
     */
    void setUserWeightForHistory(float weight, long weightTime);

    void setUserVoiceOpen(boolean open);

    void setUserVoiceMute(boolean mute);

    void setUserVoiceTraining(boolean training);
}
