/*
 * Concrete binding for the ready countdown: it maps the root and three views from the inflated
 * layout and keeps a dirty bit mask under the instance lock. Setting the view model or changing
 * currentAction only sets a bit and requests a rebind. The real view updates happen later, in
 * executeBindings, which reads currentAction, the title and the two click commands and pushes only
 * what the set bits call for.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;

/**
 * Binds the ready countdown: the first action's title (a tap shows its detail) and the start
 * button. Dirty bits: 0x1 currentAction, 0x2 the view model, 0x4 invalidateAll.
 */
public class ExerciseReadyItemBinding extends ExerciseReadyIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress view is found by its id into slot 3, while slots 0 to 2 come from the
        // layout's binding tags; executeBindings never touches slot 3.
        sViewsWithIds.put(R.id.ready_progress_view, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so a pending bind is reported until the constructor's
     * invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ExerciseReadyItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ExerciseReadyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable: currentAction, local field id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1], (Button) bindings[2], (CircularProgressIndicator) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags drops the layout's binding markers once each view is mapped;
        // setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.actionTitleText.setTag(null);
        this.startButton.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the same id setReadyViewModel notifies; any other id is ignored and reported as
        // false.
        if (10 == variableId) {
            setReadyViewModel((ExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReadyViewModel(ExerciseViewModel readyViewModel) {
        this.readyViewModel = readyViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebind both click commands as well as the title, not
            // just the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReadyViewModelCurrentAction((ObservableField<ActionEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReadyViewModelCurrentAction(ObservableField<ActionEntity> readyViewModelCurrentAction, int fieldId) {
        // Only a whole-value change (field id 0) marks currentAction dirty; other ids leave the
        // mask unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the mask under the lock means changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseViewModel readyViewModel = this.readyViewModel;
        ObservableField<ActionEntity> readyViewModelCurrentAction = null;
        ActionEntity readyViewModelCurrentActionGet = null;
        String readyViewModelActionTitle = null;
        BindingCommand readyViewModelActionDetailCommand = null;
        BindingCommand readyViewModelNextActionCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (readyViewModel != null) {
                    // read readyViewModel.actionDetailCommand
                    readyViewModelActionDetailCommand = readyViewModel.actionDetailCommand;
                    // read readyViewModel.nextActionCommand
                    readyViewModelNextActionCommand = readyViewModel.nextActionCommand;
                }
            }
            if (readyViewModel != null) {
                // read readyViewModel.currentAction
                readyViewModelCurrentAction = readyViewModel.currentAction;
            }
            // Moves the listener for local field 0 onto the current observable, so a later
            // currentAction.set comes back through onFieldChange; with a null view model the
            // listener is dropped.
            updateRegistration(0, readyViewModelCurrentAction);

            if (readyViewModelCurrentAction != null) {
                // read readyViewModel.currentAction.get()
                readyViewModelCurrentActionGet = readyViewModelCurrentAction.get();
            }
            if (readyViewModel != null) {
                // read readyViewModel.getActionTitle(readyViewModel.currentAction.get())
                readyViewModelActionTitle = readyViewModel.getActionTitle(readyViewModelCurrentActionGet);
            }
        }
        // Example: currentAction.set on the model raises only 0x1, and 0x1 & 0x6 is 0, so the
        // click handlers stay as they were and only the title below is redone.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommandAdapter.onClickCommand(this.actionTitleText, readyViewModelActionDetailCommand, false);
            BindingCommandAdapter.onClickCommand(this.startButton, readyViewModelNextActionCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.actionTitleText, readyViewModelActionTitle);
        }
    }
}
