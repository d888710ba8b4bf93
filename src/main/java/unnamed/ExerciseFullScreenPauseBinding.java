/*
 * Binds the pause screen to an ExerciseViewModel. The paused action's title follows the
 * currentAction observable, and the three buttons run the model's pause-resume, restart-timer and
 * continue commands. The setter and invalidateAll set dirty bits and request a rebind. A change of
 * currentAction reaches onFieldChange as local id 0 and sets bit 0x1. executeBindings takes the
 * bits under the lock, then reads and re-registers currentAction. It reattaches the click commands
 * only when the model has changed or a full rebind is pending.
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

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;

/**
 * Binds the pause screen: the paused action's title and the resume, restart and quit buttons.
 * Dirty bits: 0x1 currentAction, 0x2 the view model, 0x4 invalidateAll.
 */
public class ExerciseFullScreenPauseBinding extends ExercisePauseIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The video view has no expression, so it is found by its id and placed in slot 5.
        sViewsWithIds.put(R.id.pause_video_view, 5);
    }

    private final LinearLayout rootLayout;
    private final Button resumeButton;
    private final Button restartButton;
    private final Button quitButton;
    /**
     * -1 until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ExerciseFullScreenPauseBinding(DataBindingComponent bindingComponent, View view) {
        // 6 view slots: root 0, title 1, the three buttons 2 to 4, and the video view 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ExerciseFullScreenPauseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable: currentAction, local field id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1], (FitnessVideoView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resumeButton = (Button) bindings[2];
        this.resumeButton.setTag(null);
        this.restartButton = (Button) bindings[3];
        this.restartButton.setTag(null);
        this.quitButton = (Button) bindings[4];
        this.quitButton.setTag(null);
        this.actionTitleText.setTag(null);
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
        // 9 is the same id the setter passes to notifyPropertyChanged.
        if (9 == variableId) {
            setPauseViewModel((ExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPauseViewModel(ExerciseViewModel pauseViewModel) {
        this.pauseViewModel = pauseViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePauseViewModelCurrentAction((ObservableField<ActionEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePauseViewModelCurrentAction(ObservableField<ActionEntity> pauseViewModelCurrentAction, int fieldId) {
        // Only field id 0, the whole observable, counts; other ids report no change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseViewModel pauseViewModel = this.pauseViewModel;
        ObservableField<ActionEntity> pauseViewModelCurrentAction = null;
        ActionEntity pauseViewModelCurrentActionGet = null;
        String pauseViewModelActionTitle = null;
        BindingCommand pauseViewModelPauseResumeCommand = null;
        BindingCommand pauseViewModelRestartTimerCommand = null;
        BindingCommand pauseViewModelContinueCommand = null;

        // 0x7 matches any bit, so the title is recomputed on every pass that has work.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 leaves out the currentAction bit, so a new action does not reread the click
            // commands.
            if ((dirtyFlags & 0x6L) != 0) {
                if (pauseViewModel != null) {
                    // read pauseViewModel.pauseResumeCommand
                    pauseViewModelPauseResumeCommand = pauseViewModel.pauseResumeCommand;
                    // read pauseViewModel.restartTimerCommand
                    pauseViewModelRestartTimerCommand = pauseViewModel.restartTimerCommand;
                    // read pauseViewModel.continueCommand
                    pauseViewModelContinueCommand = pauseViewModel.continueCommand;
                }
            }
            if (pauseViewModel != null) {
                // read pauseViewModel.currentAction
                pauseViewModelCurrentAction = pauseViewModel.currentAction;
            }
            // Re-registering on each pass moves the listener to the current model's field, or
            // drops it when that field is null.
            updateRegistration(0, pauseViewModelCurrentAction);

            if (pauseViewModelCurrentAction != null) {
                // read pauseViewModel.currentAction.get()
                pauseViewModelCurrentActionGet = pauseViewModelCurrentAction.get();
            }
            // getActionTitle runs even when the action is null; with no model the title stays
            // null.
            if (pauseViewModel != null) {
                // read pauseViewModel.getActionTitle(pauseViewModel.currentAction.get())
                pauseViewModelActionTitle = pauseViewModel.getActionTitle(pauseViewModelCurrentActionGet);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Clicks are not throttled. With no model every command is null, and clicks then do
            // nothing.
            BindingCommandAdapter.onClickCommand(this.resumeButton, pauseViewModelPauseResumeCommand, false);
            BindingCommandAdapter.onClickCommand(this.restartButton, pauseViewModelRestartTimerCommand, false);
            BindingCommandAdapter.onClickCommand(this.quitButton, pauseViewModelContinueCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 test as the compute block, so the text is written whenever the
            // title was recomputed.
            TextViewBindingAdapter.setText(this.actionTitleText, pauseViewModelActionTitle);
        }
    }
}
