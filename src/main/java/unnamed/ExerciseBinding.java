/*
 * Keeps an exercise screen in step with an ExerciseViewModel. The model's six observable
 * visibility flags show or hide six included sub-layouts, its two commands are attached to two
 * image buttons, and the same model is handed to every included binding. Observable changes arrive
 * through onFieldChange, which turns a registration slot into one bit of mDirtyFlags; setViewModel
 * and invalidateAll set higher bits. executeBindings later reads and clears the whole mask and
 * redoes only the parts whose mask overlaps it. The includes are treated as children: the
 * lifecycle owner, invalidation and pending checks are forwarded to each, and every parent pass
 * ends by running their passes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ExerciseBinding extends ExerciseBindingBase {

    /**
     * Tells mapBindings which view slots hold included layouts and which layout resource each one
     * uses, so the child bindings land in the slots the private constructor casts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 13 matches the slot count passed to mapBindings in the public constructor, so slots
        // run from 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The includes inside the view in slot 4 become slots 8, 9 and 10, in the order of the
        // names and layout ids. The constructor casts 8 to the rest binding, 9 to pause and 10 to
        // exit, so these three arrays must stay aligned with those casts.
        sIncludes.setIncludes(4,
                new String[]{"exercise_full_screen_rest", "exercise_full_screen_pause", "exercise_full_screen_exit"},
                new int[]{8, 9, 10},
                new int[]{com.envelope.app.i4.R.layout.exercise_full_screen_rest, com.envelope.app.i4.R.layout.exercise_full_screen_pause, com.envelope.app.i4.R.layout.exercise_full_screen_exit});
        // Likewise, the three includes inside slot 3 fill slots 5 (ready), 6 (time) and 7
        // (number).
        sIncludes.setIncludes(3,
                new String[]{"exercise_ready_item", "exercise_action_time_item", "exercise_action_number_item"},
                new int[]{5, 6, 7},
                new int[]{com.envelope.app.i4.R.layout.exercise_ready_item, com.envelope.app.i4.R.layout.exercise_action_time_item, com.envelope.app.i4.R.layout.exercise_action_number_item});
        // Views with no expressions are located by resource id instead: the title bar goes to slot
        // 11 and the video view to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.envelope.app.i4.R.id.title_bar, 11);
        sViewsWithIds.put(com.envelope.app.i4.R.id.exercise_fitness_video_view, 12);
    }

    // views
    private final FrameLayout mFrameOne;
    /**
     * The view in slot 3, parent of the ready, time and number includes.
     */
    private final FrameLayout mFrameTwo;
    /**
     * The view in slot 4, parent of the rest, pause and exit includes.
     */
    private final FrameLayout mFrameThree;

    /**
     * Reports work if any of its own dirty bits is set, and otherwise asks each of the six
     * includes in turn. Only its own mask is read under the lock. The child checks run outside it
     * and stop at the first child that has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (readyLayout.hasPendingBindings()) {
            return true;
        }
        if (timeLayout.hasPendingBindings()) {
            return true;
        }
        if (numberInclude.hasPendingBindings()) {
            return true;
        }
        if (restLayout.hasPendingBindings()) {
            return true;
        }
        if (pauseLayout.hasPendingBindings()) {
            return true;
        }
        if (exitInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with 8192 (0x2000, the full-rebind bit) instead of ORing it in. That is
     * enough because 0x2000 lies inside every mask executeBindings tests, so the next pass rereads
     * everything. Each include is invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        readyLayout.invalidateAll();
        timeLayout.invalidateAll();
        numberInclude.invalidateAll();
        restLayout.invalidateAll();
        pauseLayout.invalidateAll();
        exitInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches on the registration slot, whose numbers must match the updateRegistration calls
     * in executeBindings: 2, 4, 5, 7, 8 and 11 are the six observable flags, and 0, 1, 3, 6, 9 and
     * 10 take the include bindings. Each handler sets bit 1 shifted left by its slot, only for
     * fieldId 0. Any slot outside 0 to 11 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePauseInclude((ExercisePauseIncludeBinding) object, fieldId);
            case 1:
                return onChangeNumberInclude((ExerciseNumberIncludeBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsShowNumberLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeExitInclude((ExerciseExitIncludeBinding) object, fieldId);
            case 4:
                return onChangeViewModelIsShowReadyLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsShowRestLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTimeInclude((BaseExerciseBinding) object, fieldId);
            case 7:
                return onChangeViewModelIsShowExitLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelIsShowPauseLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeReadyInclude((ExerciseReadyIncludeBinding) object, fieldId);
            case 10:
                return onChangeRestInclude((ExerciseRestIncludeBinding) object, fieldId);
            case 11:
                return onChangeViewModelIsShowTimeLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner so each of the six child bindings has the same owner as this binding; an
     * include added to the layout would need its own line here.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        readyLayout.setLifecycleOwner(lifecycleOwner);
        timeLayout.setLifecycleOwner(lifecycleOwner);
        numberInclude.setLifecycleOwner(lifecycleOwner);
        restLayout.setLifecycleOwner(lifecycleOwner);
        pauseLayout.setLifecycleOwner(lifecycleOwner);
        exitInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 16 is accepted, the same id setViewModel reports through
     * notifyPropertyChanged. Another type passed under that id fails the cast with
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((ExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x1000 under the lock. That bit is in every
     * model-dependent mask in executeBindings, so a new model, or null, redoes all six
     * visibilities, both commands and all six child models. The views change only on the next
     * pass, which requestRebind schedules.
     */
    @Override
    public void setViewModel(ExerciseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * mapBindings walks the inflated view tree and returns the 13 slots described by sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its type.
     */
    public ExerciseBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable registration slots, matching onFieldChange cases 0 to
        // 11. The casts below follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 12
                , (ImageButton) bindings[1]
                , (FitnessVideoView) bindings[12]
                , (ExerciseExitIncludeBinding) bindings[10]
                , (ExerciseNumberIncludeBinding) bindings[7]
                , (ExercisePauseIncludeBinding) bindings[9]
                , (ExerciseReadyIncludeBinding) bindings[5]
                , (ExerciseRestIncludeBinding) bindings[8]
                , (BaseExerciseBinding) bindings[6]
                , (CommonTitleBar) bindings[11]
                , (ImageButton) bindings[2]
        );
        // Clears the tag through which mapBindings found each bound view once the view is held in
        // a field.
        this.tipButton.setTag(null);
        // Makes this binding the container of the include, which the library uses to route the
        // child's rebind requests through the parent. All six includes get this call.
        this.setContainedBinding(this.exitInclude);
        this.mFrameOne = (FrameLayout) bindings[0];
        this.mFrameOne.setTag(null);
        this.mFrameTwo = (FrameLayout) bindings[3];
        this.mFrameTwo.setTag(null);
        this.mFrameThree = (FrameLayout) bindings[4];
        this.mFrameThree.setTag(null);
        this.setContainedBinding(this.numberInclude);
        this.setContainedBinding(this.pauseLayout);
        this.setContainedBinding(this.readyLayout);
        this.setContainedBinding(this.restLayout);
        this.setContainedBinding(this.timeLayout);
        this.voiceSettingButton.setTag(null);
        setRootTag(root);
        // Ends construction with only the full-rebind bit set and a rebind requested, so the first
        // pass fills every view. Until this call, the mask holds the all-ones value from its
        // initializer.
        invalidateAll();
    }

    /**
     * Copies mDirtyFlags and zeroes it under the lock. A change that arrives during the pass then
     * sets fresh bits and is picked up by the next pass instead of being lost. Each block below
     * runs only when this copy overlaps its mask. Each mask is the block's own bit plus 0x1000
     * (model) and 0x2000 (full rebind).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowNumberLayoutGet = false;
        boolean viewModelIsShowReadyLayoutGet = false;
        boolean viewModelIsShowRestLayoutGet = false;
        boolean viewModelIsShowExitLayoutGet = false;
        boolean viewModelIsShowPauseLayoutGet = false;
        boolean viewModelIsShowTimeLayoutGet = false;
        int viewModelIsShowNumberLayoutVisibility = 0;
        int viewModelIsShowReadyLayoutVisibility = 0;
        int viewModelIsShowRestLayoutVisibility = 0;
        int viewModelIsShowExitLayoutVisibility = 0;
        int viewModelIsShowPauseLayoutVisibility = 0;
        int viewModelIsShowTimeLayoutVisibility = 0;
        ObservableBoolean viewModelIsShowNumberLayout = null;
        ObservableBoolean viewModelIsShowReadyLayout = null;
        ObservableBoolean viewModelIsShowRestLayout = null;
        ObservableBoolean viewModelIsShowExitLayout = null;
        ObservableBoolean viewModelIsShowPauseLayout = null;
        ObservableBoolean viewModelIsShowTimeLayout = null;
        BindingCommand viewModelTipCommand = null;
        BindingCommand viewModelVoiceSettingCommand = null;

        // With a null model every observable stays null, every flag false and every include GONE,
        // and the children also receive null.
        ExerciseViewModel viewModel = this.viewModel;

        // 0x39b4 is the six observable bits (0x4, 0x10, 0x20, 0x80, 0x100, 0x800) together with
        // 0x1000 and 0x2000. The include bits fall outside it, so an include change alone skips
        // every read here, and only the child passes at the end do work.
        if ((dirtyFlags & 0x39b4L) != 0) {


            // Example: when only numberActionLayoutVisible flips, onFieldChange sets 0x4. Since
            // 0x4 & 0x3004 is nonzero, this block reruns. Since 0x4 & 0x3000 is zero, the commands
            // and child models are left as they were.
            if ((dirtyFlags & 0x3004L) != 0) {

                // read viewModel.numberActionLayoutVisible
                viewModelIsShowNumberLayout = (viewModel != null) ? viewModel.numberActionLayoutVisible : null;
                // Moves the listener in slot 2 to the observable just read, dropping the one from
                // an earlier model; with null, slot 2 stops listening.
                updateRegistration(2, viewModelIsShowNumberLayout);


                if (viewModelIsShowNumberLayout != null) {
                    // read viewModel.numberActionLayoutVisible.get()
                    viewModelIsShowNumberLayoutGet = viewModelIsShowNumberLayout.get();
                }
                // The branch bits set here go only into the local copy and never into mDirtyFlags;
                // the other five flag blocks do the same.
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelIsShowNumberLayoutGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.numberActionLayoutVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsShowNumberLayoutVisibility = (viewModelIsShowNumberLayoutGet) ? View.VISIBLE : View.GONE;
            }
            // Same pattern for slot 4: defaultLayoutVisible drives the ready include's visibility.
            if ((dirtyFlags & 0x3010L) != 0) {

                // read viewModel.defaultLayoutVisible
                viewModelIsShowReadyLayout = (viewModel != null) ? viewModel.defaultLayoutVisible : null;
                updateRegistration(4, viewModelIsShowReadyLayout);


                if (viewModelIsShowReadyLayout != null) {
                    // read viewModel.defaultLayoutVisible.get()
                    viewModelIsShowReadyLayoutGet = viewModelIsShowReadyLayout.get();
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModelIsShowReadyLayoutGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.defaultLayoutVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsShowReadyLayoutVisibility = (viewModelIsShowReadyLayoutGet) ? View.VISIBLE : View.GONE;
            }
            // Slot 5: restLayoutVisible drives the rest include.
            if ((dirtyFlags & 0x3020L) != 0) {

                // read viewModel.restLayoutVisible
                viewModelIsShowRestLayout = (viewModel != null) ? viewModel.restLayoutVisible : null;
                updateRegistration(5, viewModelIsShowRestLayout);


                if (viewModelIsShowRestLayout != null) {
                    // read viewModel.restLayoutVisible.get()
                    viewModelIsShowRestLayoutGet = viewModelIsShowRestLayout.get();
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModelIsShowRestLayoutGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.restLayoutVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsShowRestLayoutVisibility = (viewModelIsShowRestLayoutGet) ? View.VISIBLE : View.GONE;
            }
            // Slot 7: the value read is nextTipVisible, and it sets the visibility of the exit
            // include.
            if ((dirtyFlags & 0x3080L) != 0) {

                // read viewModel.nextTipVisible
                viewModelIsShowExitLayout = (viewModel != null) ? viewModel.nextTipVisible : null;
                updateRegistration(7, viewModelIsShowExitLayout);


                if (viewModelIsShowExitLayout != null) {
                    // read viewModel.nextTipVisible.get()
                    viewModelIsShowExitLayoutGet = viewModelIsShowExitLayout.get();
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModelIsShowExitLayoutGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.nextTipVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsShowExitLayoutVisibility = (viewModelIsShowExitLayoutGet) ? View.VISIBLE : View.GONE;
            }
            // Slot 8: pauseLayoutVisible drives the pause include.
            if ((dirtyFlags & 0x3100L) != 0) {

                // read viewModel.pauseLayoutVisible
                viewModelIsShowPauseLayout = (viewModel != null) ? viewModel.pauseLayoutVisible : null;
                updateRegistration(8, viewModelIsShowPauseLayout);


                if (viewModelIsShowPauseLayout != null) {
                    // read viewModel.pauseLayoutVisible.get()
                    viewModelIsShowPauseLayoutGet = viewModelIsShowPauseLayout.get();
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModelIsShowPauseLayoutGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.pauseLayoutVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsShowPauseLayoutVisibility = (viewModelIsShowPauseLayoutGet) ? View.VISIBLE : View.GONE;
            }
            // The commands are read only when the model changed or a full rebind is pending. They
            // are plain fields with no registration, so a command replaced on the same model is
            // seen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                // read viewModel.tipCommand
                viewModelTipCommand = (viewModel != null) ? viewModel.tipCommand : null;
                // read viewModel.voiceSettingCommand
                viewModelVoiceSettingCommand = (viewModel != null) ? viewModel.voiceSettingCommand : null;
            }
            // Slot 11: timeActionLayoutVisible drives the time include, using the mask 0x3800.
            if ((dirtyFlags & 0x3800L) != 0) {

                // read viewModel.timeActionLayoutVisible
                viewModelIsShowTimeLayout = (viewModel != null) ? viewModel.timeActionLayoutVisible : null;
                updateRegistration(11, viewModelIsShowTimeLayout);


                if (viewModelIsShowTimeLayout != null) {
                    // read viewModel.timeActionLayoutVisible.get()
                    viewModelIsShowTimeLayoutGet = viewModelIsShowTimeLayout.get();
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModelIsShowTimeLayoutGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.timeActionLayoutVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsShowTimeLayoutVisibility = (viewModelIsShowTimeLayoutGet) ? View.VISIBLE : View.GONE;
            }
        }
        // Commands and the model go to the buttons and children only on a model change or full
        // rebind. The child setters come before the executeBindingsOn calls below, so those child
        // passes run after the children hold the new model.
        if ((dirtyFlags & 0x3000L) != 0) {

            BindingCommandAdapter.onClickCommand(this.tipButton, viewModelTipCommand, false);
            exitInclude.setExitViewModel(viewModel);
            numberInclude.setNumberViewModel(viewModel);
            pauseLayout.setPauseViewModel(viewModel);
            readyLayout.setReadyViewModel(viewModel);
            restLayout.setRestViewModel(viewModel);
            timeLayout.setTimeViewModel(viewModel);
            BindingCommandAdapter.onClickCommand(this.voiceSettingButton, viewModelVoiceSettingCommand, false);
        }
        // Each visibility is applied to the include's root view, VISIBLE when the flag is true and
        // GONE otherwise, so a hidden include takes no space in the layout.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.exitInclude.getRoot().setVisibility(viewModelIsShowExitLayoutVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.numberInclude.getRoot().setVisibility(viewModelIsShowNumberLayoutVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.pauseLayout.getRoot().setVisibility(viewModelIsShowPauseLayoutVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.readyLayout.getRoot().setVisibility(viewModelIsShowReadyLayoutVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.restLayout.getRoot().setVisibility(viewModelIsShowRestLayoutVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.timeLayout.getRoot().setVisibility(viewModelIsShowTimeLayoutVisibility);
        }
        // Every pass ends by running each child's pending bindings, whatever bits were set, in the
        // fixed order ready, time, number, rest, pause, exit.
        ViewDataBinding.executeBindingsOn(this.readyLayout);
        ViewDataBinding.executeBindingsOn(this.timeLayout);
        ViewDataBinding.executeBindingsOn(this.numberInclude);
        ViewDataBinding.executeBindingsOn(this.restLayout);
        ViewDataBinding.executeBindingsOn(this.pauseLayout);
        ViewDataBinding.executeBindingsOn(this.exitInclude);
    }

    /**
     * For slot 0 a change on field 0 of the pause include sets 0x1, which makes hasPendingBindings
     * report work. Other field ids return false and leave the mask alone.
     */
    private boolean onChangePauseInclude(ExercisePauseIncludeBinding PauseInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumberInclude(ExerciseNumberIncludeBinding NumberInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 maps to 0x4, the bit in 0x3004 that reruns only the number block and its visibility.
     */
    private boolean onChangeViewModelIsShowNumberLayout(androidx.databinding.ObservableBoolean ViewModelIsShowNumberLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExitInclude(ExerciseExitIncludeBinding ExitInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowReadyLayout(androidx.databinding.ObservableBoolean ViewModelIsShowReadyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowRestLayout(androidx.databinding.ObservableBoolean ViewModelIsShowRestLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeInclude(BaseExerciseBinding TimeInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 maps to 0x80, inside 0x3080, which reruns the block whose value controls the exit
     * include's visibility.
     */
    private boolean onChangeViewModelIsShowExitLayout(androidx.databinding.ObservableBoolean ViewModelIsShowExitLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowPauseLayout(androidx.databinding.ObservableBoolean ViewModelIsShowPauseLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReadyInclude(ExerciseReadyIncludeBinding ReadyInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRestInclude(ExerciseRestIncludeBinding RestInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 maps to 0x800, the observable bit in 0x3800 for the time include.
     */
    private boolean onChangeViewModelIsShowTimeLayout(androidx.databinding.ObservableBoolean ViewModelIsShowTimeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): pauseLayout
        flag 1 (0x2L): numberInclude
        flag 2 (0x4L): viewModel.numberActionLayoutVisible
        flag 3 (0x8L): exitInclude
        flag 4 (0x10L): viewModel.defaultLayoutVisible
        flag 5 (0x20L): viewModel.restLayoutVisible
        flag 6 (0x40L): timeLayout
        flag 7 (0x80L): viewModel.nextTipVisible
        flag 8 (0x100L): viewModel.pauseLayoutVisible
        flag 9 (0x200L): readyLayout
        flag 10 (0x400L): restLayout
        flag 11 (0x800L): viewModel.timeActionLayoutVisible
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
