/*
 * Binds one plan-list row to a PlanItemViewModel through Android data binding. Setting the view
 * model, or a change in one of its five observable fields, ORs a bit into dirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the same lock, re-reads only
 * the fields whose bits are set, re-registers their listeners, and writes texts, visibilities and
 * click commands to the views. Local field ids 0 to 4 tie each registration in executeBindings to
 * one case in onFieldChange, so the two must be changed together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel;

public class ItemRecyPrimaryPlanBindingImpl extends ItemRecyPrimaryPlanBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Visible only while dayNumber exceeds planDay; executeBindings switches it between VISIBLE
     * and GONE.
     */
    private final ImageView iconImage;
    /**
     * Dirty bits: 0x1 timeText, 0x2 planDay, 0x4 dayText, 0x8 dayNumber, 0x10 itemCountText,
     * 0x20 viewModel, 0x40 full invalidation.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout topRow;
    private final RelativeLayout bottomRow;

    public ItemRecyPrimaryPlanBindingImpl(DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills an array of 8 views by binding index, and the private constructor
        // below reads indices 0 to 7 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ItemRecyPrimaryPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 equals the number of local field ids handled in onFieldChange, from 0 to 4.
        super(bindingComponent, root, 5
                , (Button) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Each bound view's tag is cleared once mapBindings has found the view by that tag.
        this.startButton.setTag(null);
        this.lockIcon.setTag(null);
        this.topRow = (RelativeLayout) bindings[0];
        this.topRow.setTag(null);
        this.bottomRow = (RelativeLayout) bindings[1];
        this.bottomRow.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.iconTimeImage.setTag(null);
        this.unitImage.setTag(null);
        this.iconTotalImage.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then marks everything
        // dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelCurrentDay(final ObservableField<Integer> ViewModelCurrentDay, final int fieldId) {
        // fieldId 0 is the whole-value change id that ObservableField reports on set. Other ids
        // return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDaysInt(final ObservableField<Integer> ViewModelDaysInt, final int fieldId) {
        // dayNumber changes set 0x8, which falls in the 0x6a mask that recomputes all three
        // visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDaysStr(final ObservableField<String> ViewModelDaysStr, final int fieldId) {
        // dayText changes set 0x4; only the 0x64 branch reads dayText back, so only unitImage is
        // rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(final ObservableField<String> ViewModelItems, final int fieldId) {
        // itemCountText changes set 0x10, which the 0x70 branch picks up to rewrite iconTimeImage.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalTime(final ObservableField<String> ViewModelTotalTime, final int fieldId) {
        // timeText changes set 0x1, which the 0x61 branch picks up to rewrite iconTotalImage.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 instead of ORing it drops any pending single-field bits. Nothing is
            // lost, because 0x40 is part of every mask in executeBindings and so reruns every
            // branch.
            this.dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; an id with no
        // case returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalTime((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentDay((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelDaysStr((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDaysInt((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelItems((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean setVariableSet = false;
        // 16 is the variable id this binding accepts for its view model; any other id is left
        // unset and reported with false.
        if (16 == variableId) {
            setViewModel((PlanItemViewModel) variable);
            setVariableSet = true;
        }
        return setVariableSet;
    }

    @Override
    public void setViewModel(PlanItemViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x20 is in every mask in executeBindings, so a new view model makes every view be
        // re-read and rewritten. notifyPropertyChanged(16) tells this binding's observers about
        // the variable change.
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied to a local and cleared in one synchronized block. A field change
        // that arrives during the rest of this method therefore sets new bits for another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelItemsGet = null;
        BindingCommand viewModelStartCommand = null;
        PlanItemViewModel viewModel = this.viewModel;
        String viewModelTotalTimeGet = null;
        String viewModelDaysStrGet = null;
        int startButtonVisibility = 0;
        int lockIconVisibility = 0;
        int iconImageVisibility = 0;
        ObservableField<String> viewModelTotalTime = null;
        ObservableField<Integer> viewModelDaysInt = null;
        ObservableField<Integer> viewModelCurrentDay = null;
        ObservableField<String> viewModelDaysStr = null;
        ObservableField<String> viewModelItems = null;
        Integer viewModelCurrentDayValue = null;
        Integer viewModelDaysIntValue = null;

        // 0x7f covers all seven bits; with none set, no value is read and every view write below
        // is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means full invalidation, a new view model, or a timeText change.
            if ((dirtyFlags & 0x61L) != 0) {


                // A null view model leaves the field null; registering null drops the listener on
                // id 0, and the text is set to null.
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTotalTime = viewModel.timeText;
                }
                // Local field id 0 must match case 0 in onFieldChange, which maps timeText changes
                // to 0x1.
                updateRegistration(0, viewModelTotalTime);


                if (viewModelTotalTime != null) {
                    // read viewModel.timeText.get()
                    viewModelTotalTimeGet = viewModelTotalTime.get();
                }
            }
            // 0x6a means full invalidation, a new view model, a planDay change or a dayNumber
            // change. Both values feed the visibility rules, so a change in either recomputes all
            // three.
            if ((dirtyFlags & 0x6aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.planDay
                    viewModelCurrentDay = viewModel.planDay;
                    // read viewModel.dayNumber
                    viewModelDaysInt = viewModel.dayNumber;
                }
                // Ids 1 and 3 must match the cases in onFieldChange that set 0x2 and 0x8.
                updateRegistration(1, viewModelCurrentDay);
                updateRegistration(3, viewModelDaysInt);


                if (viewModelCurrentDay != null) {
                    // read viewModel.planDay.get()
                    viewModelCurrentDayValue = viewModelCurrentDay.get();
                }
                if (viewModelDaysInt != null) {
                    // read viewModel.dayNumber.get()
                    viewModelDaysIntValue = viewModelDaysInt.get();
                }


                // safeUnbox turns a null Integer into 0, so a missing view model or an empty field
                // compares as day 0.
                int currentDay = ViewDataBinding.safeUnbox(viewModelCurrentDayValue);
                int daysInt = ViewDataBinding.safeUnbox(viewModelDaysIntValue);
                // Exactly one of the three views ends up VISIBLE. With planDay 3: dayNumber 3
                // shows startButton, dayNumber 5 shows iconImage, and dayNumber 1 shows lockIcon,
                // with the other two set to GONE.
                boolean isCurrentDay = daysInt == currentDay;
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (isCurrentDay) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                boolean isAfterCurrentDay = daysInt > currentDay;
                boolean isBeforeCurrentDay = daysInt < currentDay;
                startButtonVisibility = isCurrentDay ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (isAfterCurrentDay) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (isBeforeCurrentDay) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                iconImageVisibility = isAfterCurrentDay ? View.VISIBLE : View.GONE;
                lockIconVisibility = isBeforeCurrentDay ? View.VISIBLE : View.GONE;
            }
            // 0x60 means full invalidation or a new view model. startCommand is a plain field with
            // no registration, so a change to it alone does not trigger a rebind.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startCommand
                    viewModelStartCommand = viewModel.startCommand;
                }
            }
            // 0x64 adds dayText changes (0x4) to the same two bits.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dayText
                    viewModelDaysStr = viewModel.dayText;
                }
                // Local field id 2 must match case 2 in onFieldChange, which maps dayText changes
                // to 0x4.
                updateRegistration(2, viewModelDaysStr);


                if (viewModelDaysStr != null) {
                    // read viewModel.dayText.get()
                    viewModelDaysStrGet = viewModelDaysStr.get();
                }
            }
            // 0x70 adds itemCountText changes (0x10).
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemCountText
                    viewModelItems = viewModel.itemCountText;
                }
                // Local field id 4 must match case 4 in onFieldChange, which maps itemCountText
                // changes to 0x10.
                updateRegistration(4, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.itemCountText.get()
                    viewModelItemsGet = viewModelItems.get();
                }
            }
        }
        // The view writes reuse the masks of the reads above, so a view is touched only when the
        // values it shows were recomputed in this pass.
        if ((dirtyFlags & 0x6aL) != 0) {
            this.startButton.setVisibility(startButtonVisibility);
            this.lockIcon.setVisibility(lockIconVisibility);
            this.iconImage.setVisibility(iconImageVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same startCommand is bound to both startButton and bottomRow, so a click on
            // either view runs it.
            BindingCommandAdapter.onClickCommand(this.startButton, viewModelStartCommand, false);
            BindingCommandAdapter.onClickCommand(this.bottomRow, viewModelStartCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // iconTimeImage shows itemCountText, unitImage shows dayText and iconTotalImage shows
            // timeText, each under its own mask.
            TextViewBindingAdapter.setText(this.iconTimeImage, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.unitImage, viewModelDaysStrGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.iconTotalImage, viewModelTotalTimeGet);
        }
    }

}
