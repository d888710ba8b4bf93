package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the reminders, in the order they were added, as one Gson JSON list in SpUtils.
 */
public class ReminderStoreImpl implements ReminderStore {

    private static final String KEY_REMINDERS = "sp_reminder_list";

    private List<RemindEntity> load() {
        String json = SpUtils.getInstance().getString(KEY_REMINDERS, "");
        List<RemindEntity> reminders = new Gson().fromJson(json, new TypeToken<List<RemindEntity>>() {}.getType());
        return reminders == null ? new ArrayList<>() : reminders;
    }

    private void save(List<RemindEntity> reminders) {
        SpUtils.getInstance().put(KEY_REMINDERS, new Gson().toJson(reminders));
    }

    @Override
    public RemindEntity[] getReminderData() {
        return load().toArray(new RemindEntity[0]);
    }

    @Override
    public void addReminder(RemindEntity remind) {
        List<RemindEntity> reminders = load();
        reminders.add(remind);
        save(reminders);
    }

    /**
     * The caller keeps the entity, so its flag is switched too; otherwise a later delete would
     * not find it.
     */
    @Override
    public void changeState(RemindEntity remind, boolean open) {
        List<RemindEntity> reminders = load();
        int position = reminders.indexOf(remind);
        if (position >= 0) {
            reminders.get(position).setOpen(open);
            save(reminders);
        }
        remind.setOpen(open);
    }

    @Override
    public void deleteReminder(RemindEntity remind) {
        List<RemindEntity> reminders = load();
        reminders.remove(remind);
        save(reminders);
    }
}
