/*
 * Keeps the views of a timed-exercise screen in step with an ExerciseViewModel by way of a bitmask
 * of dirty flags. Setters, invalidateAll and the per-observable change handlers only set bits and
 * ask for a rebind. executeBindings later takes and clears the mask under the object's lock, reads
 * only the view model fields whose bits are set, re-registers listeners on the observables it
 * reads, and pushes values to the views. onFieldChange routes listener callbacks by slot 0–3 to
 * those handlers, so slot numbers in updateRegistration and in its switch must agree. The private
 * constructor wires nine mapped views and ends with a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

public class ExerciseTimeBinding extends BaseExerciseBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageButton previousButton;
    private final TextView progressTimeText;
    private final Button nextButton;
    private final ImageView actionIcon;
    /**
     * Pending work: 0x1 nextVisible, 0x2 previousVisible, 0x4 actionCountTime, 0x8 currentAction,
     * 0x10 view model replaced, 0x20 full invalidation; it starts at -1 (every bit) until the
     * constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ExerciseTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine view slots, indices 0 to 8, are mapped; the private constructor casts each one to
        // its type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for listener slot 0: only fieldId 0, the whole-value change, sets bit 0x1 and
     * returns true so a rebind is scheduled; any other id is ignored.
     */
    private boolean onChangeTimeViewModelIsShowNextBtn(ObservableBoolean TimeViewModelIsShowNextBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler, marking bit 0x2 in the same way.
     */
    private boolean onChangeTimeViewModelIsShowPreviousBtn(ObservableBoolean TimeViewModelIsShowPreviousBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler; note its bit is 0x8 while slot 2 uses 0x4, so slot number and bit are not
     * simply related.
     */
    private boolean onChangeTimeViewModelMCurrentActionEntity(ObservableField<ActionEntity> TimeViewModelMCurrentActionEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeViewModelMProgressTimeStr(ObservableField<String> TimeViewModelMProgressTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask: 0x20 falls inside every branch mask tested in
            // executeBindings (0x30, 0x31, 0x32, 0x33, 0x34, 0x38), so the next pass refreshes
            // every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model reference.
        ExerciseViewModel timeViewModel = mTimeViewModel;
        BindingCommand timeViewModelActionDetailCommand = null;
        BindingCommand timeViewModelSkipNextCommand = null;
        int viewVISIBLEViewGONE = 0;
        ObservableBoolean timeViewModelIsShowNextBtn = null;
        ObservableField<String> timeViewModelMProgressTimeStr = null;
        String timeViewModelGetActionTitleTimeViewModelMCurrentActionEntityGet = null;
        BindingCommand timeViewModelPauseCommand = null;
        ObservableField<ActionEntity> timeViewModelMCurrentActionEntity = null;
        ActionEntity timeViewModelMCurrentActionEntityGet = null;
        BindingCommand timeViewModelPreviousCommand = null;
        boolean timeViewModelIsShowNextBtnBoolean = false;
        String timeViewModelMProgressTimeStrGet = null;
        boolean timeViewModelIsShowPreviousBtnBoolean = false;
        int viewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        ObservableBoolean timeViewModelIsShowPreviousBtn = null;
        boolean timeViewModelIsShowPreviousBtnBooleanNot = false;
        boolean timeViewModelIsShowNextBtnBooleanNot = false;
        boolean actionIconGone = true;
        int actionIconVisibility = 0;


        // 0x3f covers all six input bits; bits from 0x40 upward are only ever added to this local
        // copy to steer later branches.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are reread only when the view model itself changes (0x10) or on full
            // invalidation (0x20); they are plain fields, so no listener is registered for them.
            if (((dirtyFlags & 0x30L) != 0)) {

                if (timeViewModel != null) {
                    // read timeViewModel.actionDetailCommand
                    timeViewModelActionDetailCommand = timeViewModel.actionDetailCommand;
                    // read timeViewModel.skipNextCommand
                    timeViewModelSkipNextCommand = timeViewModel.skipNextCommand;
                    // read timeViewModel.pauseCommand
                    timeViewModelPauseCommand = timeViewModel.pauseCommand;
                    // read timeViewModel.previousCommand
                    timeViewModelPreviousCommand = timeViewModel.previousCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (timeViewModel != null) {
                    // read timeViewModel.nextVisible
                    timeViewModelIsShowNextBtn = timeViewModel.nextVisible;
                }
                // Registration is redone each time this branch runs, so a new view model's
                // observable takes over slot 0; null is registered when there is no view model.
                updateRegistration(0, timeViewModelIsShowNextBtn);


                if (timeViewModelIsShowNextBtn != null) {
                    // read timeViewModel.nextVisible.get()
                    timeViewModelIsShowNextBtnBoolean = timeViewModelIsShowNextBtn.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (timeViewModelIsShowNextBtnBoolean) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read timeViewModel.nextVisible.get() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = (timeViewModelIsShowNextBtnBoolean) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x33L) != 0) {


                if (timeViewModel != null) {
                    // read timeViewModel.previousVisible
                    timeViewModelIsShowPreviousBtn = timeViewModel.previousVisible;
                }
                // Slot 1 now follows previousVisible of the current view model, or null without
                // one.
                updateRegistration(1, timeViewModelIsShowPreviousBtn);


                if (timeViewModelIsShowPreviousBtn != null) {
                    // read timeViewModel.previousVisible.get()
                    timeViewModelIsShowPreviousBtnBoolean = timeViewModelIsShowPreviousBtn.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (timeViewModelIsShowPreviousBtnBoolean) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read timeViewModel.previousVisible.get() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONEViewVISIBLEViewGONE = ((dirtyFlags & 0x32L) != 0) ? ((timeViewModelIsShowPreviousBtnBoolean) ? View.VISIBLE : View.GONE) : 0;
                // read !timeViewModel.previousVisible.get()
                timeViewModelIsShowPreviousBtnBooleanNot = !timeViewModelIsShowPreviousBtnBoolean;
                // Bit 0x40 means the previous button is shown, the one case where the next
                // button's state still decides the icon, so the 0x40 block below reads
                // nextVisible.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (timeViewModelIsShowPreviousBtnBooleanNot) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (timeViewModel != null) {
                    // read timeViewModel.actionCountTime
                    timeViewModelMProgressTimeStr = timeViewModel.actionCountTime;
                }
                // Slot 2 follows actionCountTime; a null observable or null value leaves the text
                // null.
                updateRegistration(2, timeViewModelMProgressTimeStr);


                if (timeViewModelMProgressTimeStr != null) {
                    // read timeViewModel.actionCountTime.get()
                    timeViewModelMProgressTimeStrGet = timeViewModelMProgressTimeStr.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (timeViewModel != null) {
                    // read timeViewModel.currentAction
                    timeViewModelMCurrentActionEntity = timeViewModel.currentAction;
                }
                // Slot 3 follows currentAction; getActionTitle is then called with its value,
                // which may be null.
                updateRegistration(3, timeViewModelMCurrentActionEntity);


                if (timeViewModelMCurrentActionEntity != null) {
                    // read timeViewModel.currentAction.get()
                    timeViewModelMCurrentActionEntityGet = timeViewModelMCurrentActionEntity.get();
                }


                if (timeViewModel != null) {
                    // read timeViewModel.getActionTitle(timeViewModel.currentAction.get())
                    timeViewModelGetActionTitleTimeViewModelMCurrentActionEntityGet = timeViewModel.getActionTitle(timeViewModelMCurrentActionEntityGet);
                }
            }
        }
        // Rereads nextVisible only to get its negation for the icon. Example: dirty 0x2 with
        // previous shown sets 0x40, so nextVisible is read here although bit 0x1 is clear.
        if ((dirtyFlags & 0x40L) != 0) {


            if (timeViewModel != null) {
                // read timeViewModel.nextVisible
                timeViewModelIsShowNextBtn = timeViewModel.nextVisible;
            }
            updateRegistration(0, timeViewModelIsShowNextBtn);


            if (timeViewModelIsShowNextBtn != null) {
                // read timeViewModel.nextVisible.get()
                timeViewModelIsShowNextBtnBoolean = timeViewModelIsShowNextBtn.get();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (timeViewModelIsShowNextBtnBoolean) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read !timeViewModel.nextVisible.get()
            timeViewModelIsShowNextBtnBooleanNot = !timeViewModelIsShowNextBtnBoolean;
        }
        // Trace: previous true, next false gives previousNot false, so actionIconGone takes
        // nextNot, true, and the icon is GONE; previous false keeps the default true.
        if ((dirtyFlags & 0x33L) != 0) {


            // the icon is hidden unless both the previous and the next button are shown
            if (!timeViewModelIsShowPreviousBtnBooleanNot) {
                actionIconGone = timeViewModelIsShowNextBtnBooleanNot;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (actionIconGone) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            actionIconVisibility = actionIconGone ? View.GONE : View.VISIBLE;
        }
        // Clicks are rebound only when commands were reread; previousButton and actionTitleText
        // both get actionDetailCommand, nextButton and timeCountDownView both get pauseCommand,
        // and null commands are passed when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingCommandAdapter.onClickCommand(this.previousButton, timeViewModelActionDetailCommand, false);
            BindingCommandAdapter.onClickCommand(this.nextButton, timeViewModelPauseCommand, false);
            BindingCommandAdapter.onClickCommand(this.actionTitleText, timeViewModelActionDetailCommand, false);
            BindingCommandAdapter.onClickCommand(this.skipNextButton, timeViewModelSkipNextCommand, false);
            BindingCommandAdapter.onClickCommand(this.skipPreviousButton, timeViewModelPreviousCommand, false);
            BindingCommandAdapter.onClickCommand(this.timeCountDownView, timeViewModelPauseCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.progressTimeText, timeViewModelMProgressTimeStrGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.actionIcon.setVisibility(actionIconVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Title comes from getActionTitle of the current entity; with no view model the text
            // is set to null.
            TextViewBindingAdapter.setText(this.actionTitleText, timeViewModelGetActionTitleTimeViewModelMCurrentActionEntityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The ternary gives GONE whenever the flag is false, the same result
            // viewVISIBLEViewGONE alone would give.
            this.skipNextButton.setVisibility((timeViewModelIsShowNextBtnBoolean) ? viewVISIBLEViewGONE : View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.skipPreviousButton.setVisibility((viewVISIBLEViewGONEViewVISIBLEViewGONE));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast relies on that
        // slot's type; unknown slots return false so no rebind is asked for.
        switch (localFieldId) {
            case 0:
                return onChangeTimeViewModelIsShowNextBtn((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTimeViewModelIsShowPreviousBtn((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTimeViewModelMProgressTimeStr((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTimeViewModelMCurrentActionEntity((ObservableField<ActionEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTimeViewModel(ExerciseViewModel TimeViewModel) {
        this.mTimeViewModel = TimeViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass reread the commands and every observable of the new
            // view model.
            mDirtyFlags |= 0x10L;
        }
        // 13 is the same variable id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (13 == variableId) {
            setTimeViewModel((ExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ExerciseTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching slots 0–3; the other four mapped views go
        // to fields held by the base class.
        super(bindingComponent, root, 4
                , (TextView) bindings[1], (Button) bindings[8], (Button) bindings[6], (AnimDownloadProgressButton) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been picked up.
        this.rootLayout.setTag(null);
        this.previousButton = (ImageButton) bindings[2];
        this.previousButton.setTag(null);
        this.progressTimeText = (TextView) bindings[3];
        this.progressTimeText.setTag(null);
        this.nextButton = (Button) bindings[5];
        this.nextButton.setTag(null);
        this.actionIcon = (ImageView) bindings[7];
        this.actionIcon.setTag(null);
        this.actionTitleText.setTag(null);
        this.skipNextButton.setTag(null);
        this.skipPreviousButton.setTag(null);
        this.timeCountDownView.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first pass populate every view.
        invalidateAll();
    }
}
