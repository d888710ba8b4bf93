/*
 * Builds the advanced-level plan as a bound list of item view models and moves the user forward
 * through it as exercise completions are reported. Construction reads the inherited
 * exerciseEntity's action id list, asks userManager which positions are done, and creates one
 * PlanItemViewModel per id, all holding the same progress field. Once registerRxBus has run,
 * Object[] messages from the default Messenger reach onActionDone, which advances progress only
 * for this exercise's current item; removeRxBus takes the subscription back out of
 * DisposableRegistry.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.advanced;

import android.app.Application;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.entity.FitnessEnum;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.DisposableRegistry;
import unnamed.Messenger;
import unnamed.UserManager;

public class PlanAdvancedFragmentViewModel extends BurningBaseViewMode {
    /**
     * Holds one more than the index of the item the user is on: it starts at 1 for item 0, so item
     * k is current when progress is k + 1.
     */
    public ObservableField<Integer> progress = new ObservableField<>(1);
    /**
     * Stays 1 until initItemViewDatas sets it to the real item count.
     */
    public ObservableField<Integer> itemCount = new ObservableField<>(1);
    public ObservableList<PlanItemViewModel> items = new ObservableArrayList();
    public ItemBinding<PlanItemViewModel> itemBinding = ItemBinding.of(16, R.layout.item_recy_advanced_plan);
    private Disposable disposable;

    public PlanAdvancedFragmentViewModel(@NonNull Application application) {
        super(application);
        // Runs after super(...) because it reads the inherited exerciseEntity and userManager.
        initItemViewDatas();

    }

    public PlanAdvancedFragmentViewModel(@NonNull Application application, UserManager userManager) {
        super(application, userManager);
        initItemViewDatas();
    }

    // args: [exercise id, position of the finished item]; unlocks the next item
    private void onActionDone(Object[] args) throws Exception {
        String exerciseId = (String) args[0];
        // Messages for other exercises arrive on the same bus, so a missing or different id ends
        // the call here.
        if (exerciseId == null || !exerciseId.equals(exerciseEntity.getId())) {
            return;
        }
        int pos = (int) args[1];
        // Acts only when the reported item is the current one; with progress 3, a report for pos 2
        // moves progress to 4, while a repeated report for pos 0 or 1 changes nothing.
        if ((pos + 1) == progress.get()) {
            progress.set(progress.get() + 1);
            PlanItemViewModel currentItem = items.get(pos);
            currentItem.planDay.set(progress.get());
            currentItem.unlocked = true;
            // Setting the same object back at its index makes the observable list send a change
            // event, so the bound row redraws with the new values.
            items.set(pos, currentItem);
            // The last item has no successor, so this bound check keeps the next get in range.
            if (pos + 1 < items.size()) {
                PlanItemViewModel readyItem = items.get(pos + 1);
                readyItem.planDay.set(progress.get());
                items.set(pos + 1, readyItem);
            }
        }

    }

    @Override
    protected FitnessEnum getFitnessType() {
        return FitnessEnum.ADVANCED;
    }

    private void initItemViewDatas() {
        List<String> actionModelIdListForExercise = exerciseEntity.getActionModelIdList();
        for (int i = 0; i < actionModelIdListForExercise.size(); i++) {
            boolean isDone = userManager.isActionModelDone(exerciseEntity, i);
            if (isDone) {
                // Progress ends one past the last done position seen, so done items at 0 and 1
                // give 3.
                progress.set(i + 2);
            }
            String actionId = exerciseEntity.getActionModelIdList().get(i);
            ActionModelEntity actionModelEntityForId = userManager.getActionModelEntityForId(actionId);
            // Each item receives the shared progress field itself, not its current value, along
            // with its index and done flag.
            PlanItemViewModel viewModel = new PlanItemViewModel(this, actionModelEntityForId, isDone, i, progress, "ADVNCED");
            this.items.add(viewModel);
        }
        itemCount.set(this.items.size());
    }

    public static void setImgName(ImageView view, boolean useEn) {
        // True selects advanced_header, false the female variant.
        view.setImageResource(useEn ? R.drawable.advanced_header : R.drawable.advanced_header_female);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Expects args[0] to be the exercise id String and args[1] an Integer position.
        disposable = Messenger.getDefault().toObservable(Object[].class).subscribe(args -> {
            onActionDone(args);
        });
        // Registering the disposable lets removeRxBus drop the same subscription later.
        DisposableRegistry.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableRegistry.remove(disposable);
    }
}
