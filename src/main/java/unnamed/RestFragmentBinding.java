/*
 * Binds the rest screen to an ExerciseViewModel, showing four observable values and wiring four
 * click commands. Each of the view model's ObservableFields is registered under a local id from 0
 * to 3. When one changes, onFieldChange sets that field's own bit in dirtyFlags, while
 * setRestViewModel and invalidateAll set 0x10 and 0x20. executeBindings takes the bits, re-reads
 * and re-registers only the fields whose mask matches, and then updates only the views tied to
 * them. As a result, a change to one field touches one view, while a new view model or an
 * invalidation refreshes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;

public class RestFragmentBinding extends ExerciseRestIncludeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    // views
    private final LinearLayout rootLayout;
    private final ImageButton tipButton;
    /**
     * Shows the view model's exerciseTitle value, which executeBindings reads through its
     * restTimer local.
     */
    private final TextView restTimerText;
    private final Button restTimeAddButton;
    private final Button restartButton;
    private final TextView indexOfListText;
    private final ImageButton actionDetailButton;

    /**
     * Bits: 0x1 restTypeText, 0x2 roundNumber, 0x4 currentAction, 0x8 exerciseTitle, 0x10 new view
     * model, 0x20 full invalidation; -1 keeps bindings pending until the first pass.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 9 to 13 come from these ids; slots 0 to 8 are views located by their layout tags.
        viewsWithIds.put(R.id.ready_title_text_view, 9);

        viewsWithIds.put(R.id.middle_view, 10);

        viewsWithIds.put(R.id.rest_progress_bar, 11);

        viewsWithIds.put(R.id.card_video_view, 12);

        viewsWithIds.put(R.id.exercise_next_fitness_video, 13);

    }

    public RestFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, indexes 0 to 13.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private RestFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 4 is the number of observable fields registered, matching local ids 0 to 3 in
        // onFieldChange and updateRegistration. The views passed up include actionTitleText and
        // restTypeTimeText, so their tags are cleared below as well.
        super(bindingComponent, root, 4
                , (CardView) bindings[12], (FitnessVideoView) bindings[13], (View) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (ProgressBar) bindings[11], (TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipButton = (ImageButton) bindings[1];
        this.tipButton.setTag(null);
        this.restTimerText = (TextView) bindings[2];
        this.restTimerText.setTag(null);
        this.restTimeAddButton = (Button) bindings[3];
        this.restTimeAddButton.setTag(null);
        this.restartButton = (Button) bindings[4];
        this.restartButton.setTag(null);
        this.indexOfListText = (TextView) bindings[5];
        this.indexOfListText.setTag(null);
        this.actionDetailButton = (ImageButton) bindings[7];
        this.actionDetailButton.setTag(null);
        this.actionTitleText.setTag(null);
        this.restTypeTimeText.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass reads every field and wires every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
        return false;
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // 0x20 lies inside every mask that executeBindings tests, so this bit alone makes every
        // block run.
        this.dirtyFlags = 0x20;
    }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the changed field; an id
        // with no case returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRestViewModelMRestTypeTimeStr((ObservableField<String>) object, fieldId);
        case 1 :
        return onChangeRestViewModelMRestIndexOfListStr((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeRestViewModelMCurrentActionEntity((ObservableField<ActionEntity>) object, fieldId);
        case 3 :
            return onChangeRestViewModelMRestTimerStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestViewModelMRestTypeTimeStr(ObservableField<String> object, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; only then is
        // the bit set and true returned to ask for a rebind. The three handlers below follow the
        // same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestViewModelMRestIndexOfListStr(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestViewModelMCurrentActionEntity(ObservableField<ActionEntity> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestViewModelMRestTimerStr(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRestViewModel(ExerciseViewModel RestViewModel) {
        this.restViewModel = RestViewModel;
        synchronized(this) {
            // 0x10 falls inside every mask, so a new view model re-reads all four fields and
            // rewires all commands.
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the variable id that setRestViewModel reports; any other id returns false.
        if (12 == variableId) {
            setRestViewModel((ExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass schedule
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String restTypeTimeGet = null;
        java.lang.String indexOfListGet = null;
        ExerciseViewModel restViewModel = this.restViewModel;
        BindingCommand restartCommand = null;
        BindingCommand restTimeAddCommand = null;
        java.lang.String restTimerGet = null;
        ActionEntity currentActionGet = null;
        java.lang.String actionTitle = null;
        BindingCommand actionDetailCommand = null;
        ObservableField<java.lang.String> restTimer = null;
        ObservableField<java.lang.String> restTypeTime = null;
        ObservableField<java.lang.String> indexOfList = null;
        ObservableField<ActionEntity> currentAction = null;
        BindingCommand tipCommand = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read here.
        if ((dirtyFlags & 0x3f) != 0) {


            // Example: after roundNumber alone changes, dirtyFlags is 0x2. Since 0x2 & 0x31 is 0,
            // this block is skipped, while 0x2 & 0x32 is 0x2, so only the roundNumber block and
            // the indexOfListText update run.
            if ((dirtyFlags & 0x31) != 0) {

                if (restViewModel != null) {
                    // read RestViewModel.restTypeText
                    restTypeTime = restViewModel.restTypeText;
                }
                // Attaches the listener for local id 0 to the current field, or clears it when the
                // view model or its field is null, so a replaced view model's old field stops
                // triggering rebinds.
                updateRegistration(0, restTypeTime);


                if (restTypeTime != null) {
                    // read RestViewModel.restTypeText.get()
                    restTypeTimeGet = restTypeTime.get();
                }
            }
            // Commands are plain fields, not observables, so they are read only when the view
            // model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x30) != 0) {

                if (restViewModel != null) {
                    // read RestViewModel.tipCommand
                    tipCommand = restViewModel.tipCommand;
                    // read RestViewModel.restTimeAddCommand
                    restTimeAddCommand = restViewModel.restTimeAddCommand;
                    // read RestViewModel.restartCommand
                    restartCommand = restViewModel.restartCommand;
                    // read RestViewModel.actionDetailCommand
                    actionDetailCommand = restViewModel.actionDetailCommand;
                }
            }
            if ((dirtyFlags & 0x32) != 0) {

                if (restViewModel != null) {
                    // read RestViewModel.roundNumber
                    indexOfList = restViewModel.roundNumber;
                }
                updateRegistration(1, indexOfList);


                if (indexOfList != null) {
                    // read RestViewModel.roundNumber.get()
                    indexOfListGet = indexOfList.get();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {

                if (restViewModel != null) {
                    // read RestViewModel.currentAction
                    currentAction = restViewModel.currentAction;
                }
                updateRegistration(2, currentAction);


                if (currentAction != null) {
                    // read RestViewModel.currentAction.get()
                    currentActionGet = currentAction.get();
                }
                // getActionTitle is called even when currentAction or its value is null, and then
                // receives null; a missing view model leaves actionTitle null.
                if (restViewModel != null) {
                    // read RestViewModel.getActionTitle(ActionEntity)
                    actionTitle = restViewModel.getActionTitle(currentActionGet);
                }
            }
            if ((dirtyFlags & 0x38) != 0) {

                if (restViewModel != null) {
                    // read RestViewModel.exerciseTitle
                    restTimer = restViewModel.exerciseTitle;
                }
                // Registered under id 3, so later changes to exerciseTitle set 0x8 and refresh
                // only restTimerText.
                updateRegistration(3, restTimer);


                if (restTimer != null) {
                    // read RestViewModel.exerciseTitle.get()
                    restTimerGet = restTimer.get();
                }
            }
        }
        // actionTitleText shares actionDetailCommand with actionDetailButton, so tapping the title
        // acts like the detail button.
        if ((dirtyFlags & 0x30) != 0) {

            BindingCommandAdapter.onClickCommand(this.tipButton, tipCommand, false);
            BindingCommandAdapter.onClickCommand(this.restTimeAddButton, restTimeAddCommand, false);
            BindingCommandAdapter.onClickCommand(this.restartButton, restartCommand, false);
            BindingCommandAdapter.onClickCommand(this.actionDetailButton, actionDetailCommand, false);
            BindingCommandAdapter.onClickCommand(this.actionTitleText, actionDetailCommand, false);
        }
        // Each text view is written only when its own field bit or a 0x30 bit is set; a null value
        // from a missing view model or field is passed straight to setText.
        if ((dirtyFlags & 0x38) != 0) {

            TextViewBindingAdapter.setText(this.restTimerText, restTimerGet);
        }
        if ((dirtyFlags & 0x32) != 0) {

            TextViewBindingAdapter.setText(this.indexOfListText, indexOfListGet);
        }
        if ((dirtyFlags & 0x34) != 0) {

            TextViewBindingAdapter.setText(this.actionTitleText, actionTitle);
        }
        if ((dirtyFlags & 0x31) != 0) {

            TextViewBindingAdapter.setText(this.restTypeTimeText, restTypeTimeGet);
        }
    }
}
