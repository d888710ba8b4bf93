/*
 * Contract for reading, adding, toggling and removing stored reminders, each one identified by the
 * entity itself.
 */
package unnamed;

import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

/**
 * 用户提醒数据的保存提取
 */
public interface ReminderStore {

    RemindEntity[] getReminderData();

    void addReminder(RemindEntity remind);

    void changeState(RemindEntity remind, boolean open);

    void deleteReminder(RemindEntity remind);
}
