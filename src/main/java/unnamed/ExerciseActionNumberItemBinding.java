/*
 * Binds a counted-exercise row to an ExerciseViewModel and watches three observables on it: the
 * current action, and the flags for whether the previous and next buttons show. A setter call or
 * invalidateAll sets a dirty bit and requests a rebind. A field change arrives through
 * onFieldChange, whose local id picks the bit to set. executeBindings takes the bits under the
 * lock, then handles each group on its own: it reads the model, re-registers the observable it
 * read, and writes only the views that group owns. So a change in visibility leaves the text and
 * the click handlers untouched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;

/**
 * Binds a counted action: its title and detail button, the repetitions ("X 12"), the done button
 * and the previous/skip buttons with their visibility. Dirty bits: 0x1 currentAction, 0x2
 * previousVisible, 0x4 nextVisible, 0x8 the view model, 0x10 invalidateAll.
 */
public class ExerciseActionNumberItemBinding extends ExerciseNumberIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageButton detailButton;
    private final Button doneButton;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets only the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ExerciseActionNumberItemBinding(DataBindingComponent bindingComponent, View view) {
        // 7 view slots: root 0, title 1, detail button 2, count text 3, done 4, previous 5, next
        // 6. The id table is null, so no view is found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ExerciseActionNumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables: currentAction, previousVisible and nextVisible, local field ids 0 to 2.
        super(bindingComponent, root, 3
                , (TextView) bindings[1], (TextView) bindings[3], (Button) bindings[6], (Button) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailButton = (ImageButton) bindings[2];
        this.detailButton.setTag(null);
        this.doneButton = (Button) bindings[4];
        this.doneButton.setTag(null);
        // The base-class views have their tags cleared too, after the base constructor has
        // assigned them.
        this.actionTitleText.setTag(null);
        this.numberText.setTag(null);
        this.skipNextButton.setTag(null);
        this.skipPreviousButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the same id the setter passes to notifyPropertyChanged.
        if (8 == variableId) {
            setNumberViewModel((ExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNumberViewModel(ExerciseViewModel numberViewModel) {
        this.numberViewModel = numberViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each observable has its own bit, which onChangeNumberViewModel ORs in. For
                // example, nextVisible firing arrives as local id 2 and sets 0x4.
                return onChangeNumberViewModel((ObservableField<ActionEntity>) object, fieldId, 0x1L);
            case 1:
                return onChangeNumberViewModel((ObservableBoolean) object, fieldId, 0x2L);
            case 2:
                return onChangeNumberViewModel((ObservableBoolean) object, fieldId, 0x4L);
        }
        return false;
    }

    private boolean onChangeNumberViewModel(Object observable, int fieldId, long flag) {
        // Only field id 0, a change of the whole observable, marks the bit; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseViewModel numberViewModel = this.numberViewModel;
        BindingCommand numberViewModelActionDetailCommand = null;
        BindingCommand numberViewModelNextActionCommand = null;
        BindingCommand numberViewModelPreviousCommand = null;
        BindingCommand numberViewModelSkipNextCommand = null;
        ObservableField<ActionEntity> numberViewModelCurrentAction = null;
        ActionEntity numberViewModelCurrentActionGet = null;
        String numberViewModelActionTitle = null;
        String numberViewModelDoneString = null;
        ObservableBoolean numberViewModelPreviousVisible = null;
        ObservableBoolean numberViewModelNextVisible = null;
        boolean numberViewModelPreviousVisibleGet = false;
        boolean numberViewModelNextVisibleGet = false;

        // 0x18 is the view-model bit plus the full-rebind bit. The command fields are not
        // observables, so they are read again only when the model itself may have changed.
        if ((dirtyFlags & 0x18L) != 0) {
            if (numberViewModel != null) {
                // read numberViewModel.actionDetailCommand
                numberViewModelActionDetailCommand = numberViewModel.actionDetailCommand;
                // read numberViewModel.nextActionCommand
                numberViewModelNextActionCommand = numberViewModel.nextActionCommand;
                // read numberViewModel.previousCommand
                numberViewModelPreviousCommand = numberViewModel.previousCommand;
                // read numberViewModel.skipNextCommand
                numberViewModelSkipNextCommand = numberViewModel.skipNextCommand;
            }
        }
        // 0x19 adds the currentAction bit, so a new action refreshes the title and repetition text
        // without touching the click handlers.
        if ((dirtyFlags & 0x19L) != 0) {
            if (numberViewModel != null) {
                // read numberViewModel.currentAction
                numberViewModelCurrentAction = numberViewModel.currentAction;
            }
            // Called even with a null field, so the listener on an old model's field is dropped.
            updateRegistration(0, numberViewModelCurrentAction);

            if (numberViewModelCurrentAction != null) {
                // read numberViewModel.currentAction.get()
                numberViewModelCurrentActionGet = numberViewModelCurrentAction.get();
            }
            // Both helpers still run when the current action is null; in that case the repetition
            // count passed on is 0.
            if (numberViewModel != null) {
                // read numberViewModel.getActionTitle(numberViewModel.currentAction.get())
                numberViewModelActionTitle = numberViewModel.getActionTitle(numberViewModelCurrentActionGet);
                // read numberViewModel.getDoneString(numberViewModel.currentAction.get().getNumberTime())
                numberViewModelDoneString = numberViewModel.getDoneString(
                        (numberViewModelCurrentActionGet != null) ? numberViewModelCurrentActionGet.getNumberTime() : 0);
            }
        }
        // 0x1a is the previousVisible bit, the model bit or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (numberViewModel != null) {
                // read numberViewModel.previousVisible
                numberViewModelPreviousVisible = numberViewModel.previousVisible;
            }
            updateRegistration(1, numberViewModelPreviousVisible);

            if (numberViewModelPreviousVisible != null) {
                // read numberViewModel.previousVisible.get()
                numberViewModelPreviousVisibleGet = numberViewModelPreviousVisible.get();
            }
        }
        // 0x1c is the same check for nextVisible.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (numberViewModel != null) {
                // read numberViewModel.nextVisible
                numberViewModelNextVisible = numberViewModel.nextVisible;
            }
            updateRegistration(2, numberViewModelNextVisible);

            if (numberViewModelNextVisible != null) {
                // read numberViewModel.nextVisible.get()
                numberViewModelNextVisibleGet = numberViewModelNextVisible.get();
            }
        }
        // Click commands are wired without throttling. When the model is null every command is
        // null, and clicks then do nothing.
        if ((dirtyFlags & 0x18L) != 0) {
            // The title text and the detail button both run the action detail command.
            BindingCommandAdapter.onClickCommand(this.actionTitleText, numberViewModelActionDetailCommand, false);
            BindingCommandAdapter.onClickCommand(this.detailButton, numberViewModelActionDetailCommand, false);
            BindingCommandAdapter.onClickCommand(this.doneButton, numberViewModelNextActionCommand, false);
            BindingCommandAdapter.onClickCommand(this.skipPreviousButton, numberViewModelPreviousCommand, false);
            BindingCommandAdapter.onClickCommand(this.skipNextButton, numberViewModelSkipNextCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.actionTitleText, numberViewModelActionTitle);
            TextViewBindingAdapter.setText(this.numberText, numberViewModelDoneString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // GONE rather than INVISIBLE, so a hidden button gives up its space. With no model the
            // flag stays false and the button is hidden.
            this.skipPreviousButton.setVisibility(numberViewModelPreviousVisibleGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.skipNextButton.setVisibility(numberViewModelNextVisibleGet ? View.VISIBLE : View.GONE);
        }
    }
}
