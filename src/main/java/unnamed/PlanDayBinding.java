/*
 * Binds one plan-day list item to a PlanItemViewModel. Each of five observable fields has a
 * registration slot (0 to 4) and a dirty bit (0x1 to 0x10); the view model is 0x20 and a full
 * rebind is 0x40. When a field fires, onFieldChange sets its bit and asks for a rebind.
 * executeBindings then rereads only the fields whose bits are set, moves listeners to the current
 * fields and writes the texts, visibilities and click commands. Visibilities come from comparing
 * dayNumber with planDay, so a change to either recomputes all three.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel;

public class PlanDayBinding extends ItemRecyMediumPlanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout layoutFirst;
    /**
     * Receives startCommand as its click handler, the same one as the button.
     */
    private final RelativeLayout layoutSecond;
    /**
     * Shown only for days after planDay.
     */
    private final ImageView imageView;


    public PlanDayBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of 8 views; the superclass keeps indexes 7, 6, 4, 2 and 3,
        // and this class keeps 0, 1 and 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private PlanDayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observable-field slots, matching the local ids 0 to 4 that
        // onFieldChange handles and updateRegistration uses.
        super(bindingComponent, view, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Views held by the superclass also have their lookup tags cleared.
        this.button.setTag(null);
        this.image.setTag(null);
        this.layoutFirst = (RelativeLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (RelativeLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);

        setRootTag(view);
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
            // 0x40 is part of every mask in executeBindings, so a full rebind rewrites every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under in executeBindings: 0 timeText,
        // 1 planDay, 2 dayText, 3 dayNumber, 4 itemCountText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDaysInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalTime, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set(); returning
        // true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is inside the 0x6a mask, so a planDay change recomputes all three visibilities.
     */
    private boolean onChangeViewModelCurrentDay(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in the 0x64 mask, so only textView2 is rewritten.
     */
    private boolean onChangeViewModelDaysStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDaysStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also falls in the 0x6a mask, because dayNumber is one side of each comparison.
     */
    private boolean onChangeViewModelDaysInt(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDaysInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in the 0x70 mask, which rewrites textView1.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<java.lang.String> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock; field changes during this pass set bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDaysStr = null;
        String viewModelTotalTime = null;
        String viewModelItems = null;
        // Defaults used only when their block below is skipped, in which case the matching write
        // is skipped too.
        int buttonVisibility = 0;
        int imageVisibility = 0;
        int imageViewVisibility = 0;
        BindingCommand viewModelOnItemClickCommand = null;
        PlanItemViewModel viewModel = this.viewModel;

        // 0x7f covers bits 0x1 to 0x40, every source bit; the higher bits exist only in this local
        // copy.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is timeText (0x1), the view model (0x20) and invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel != null ? viewModel.timeText : null
                ObservableField<String> viewModelTotalTime1 = null;
                if (viewModel != null) {
                    viewModelTotalTime1 = viewModel.timeText;
                }
                // Registering under id 0 moves the listener to the current timeText field, or
                // drops it when that is null. Later set() calls then reach
                // onChangeViewModelTotalTime.
                updateRegistration(0, viewModelTotalTime1);

                if (viewModelTotalTime1 != null) {
                    // read viewModel.timeText.get()
                    viewModelTotalTime = viewModelTotalTime1.get();
                }
            }
            // 0x6a is planDay (0x2), dayNumber (0x8), the view model and invalidate. Both values
            // are read together because the visibilities depend on comparing them.
            long dayDirtyFlags = dirtyFlags & 0x6aL;
            if (dayDirtyFlags != 0) {
                // read viewModel != null ? viewModel.planDay : null
                ObservableField<Integer> viewModelCurrentDay = null;
                // read viewModel != null ? viewModel.dayNumber : null
                ObservableField<Integer> viewModelDaysInt = null;
                if (viewModel != null) {
                    viewModelCurrentDay = viewModel.planDay;
                    viewModelDaysInt = viewModel.dayNumber;
                }
                // Slots 1 and 3 are registered together so that a change to either day field sets
                // a bit inside 0x6a.
                updateRegistration(1, viewModelCurrentDay);
                updateRegistration(3, viewModelDaysInt);

                Integer viewModelCurrentDayValue = null;
                if (viewModelCurrentDay != null) {
                    // read viewModel.planDay.get()
                    viewModelCurrentDayValue = viewModelCurrentDay.get();
                }
                Integer viewModelDaysIntValue = null;
                if (viewModelDaysInt != null) {
                    // read viewModel.dayNumber.get()
                    viewModelDaysIntValue = viewModelDaysInt.get();
                }

                // safeUnbox turns null into 0. Example: with no view model both values are 0, so
                // isCurrentDay is true, the button is visible and image and imageView stay hidden.
                int currentDayInt = ViewDataBinding.safeUnbox(viewModelCurrentDayValue);
                int daysIntInt = ViewDataBinding.safeUnbox(viewModelDaysIntValue);
                // read viewModel.dayNumber.get()==viewModel.planDay.get()
                boolean isCurrentDay = daysIntInt == currentDayInt;
                // The outcome bits set here and in the next two blocks follow the flag mapping at
                // the end of the class and are kept only in the local copy.
                if (dayDirtyFlags != 0) {
                    if (isCurrentDay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: dayNumber 5 and planDay 3 make daysIntAfterCurrentDay true, so
                // imageView is shown and image stays hidden.
                boolean daysIntAfterCurrentDay = daysIntInt > currentDayInt;
                boolean daysIntBeforeCurrentDay = daysIntInt < currentDayInt;
                // 0x0 is View.VISIBLE and 0x8 is View.GONE. image starts hidden and is shown only
                // for days before the current one, for example dayNumber 2 and planDay 3.
                imageVisibility = 0x8;
                // The button shows only on the current day, for example dayNumber 3 and planDay 3.
                buttonVisibility = isCurrentDay ? 0x0 : 0x8;
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (daysIntAfterCurrentDay) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (daysIntBeforeCurrentDay) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                imageViewVisibility = daysIntAfterCurrentDay ? 0x0 : 0x8;
                if (daysIntBeforeCurrentDay) {
                    imageVisibility = 0x0;
                }
            }

            // read viewModel != null ? viewModel.startCommand : null
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // startCommand is a plain field, not an ObservableField, so it is reread only when
                // the view model is replaced or on a full rebind, and no listener is registered
                // for it.
                viewModelOnItemClickCommand = viewModel.startCommand;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel != null ? viewModel.dayText : null
                ObservableField<String> viewModelDaysStr1 = null;
                if (viewModel != null) {
                    viewModelDaysStr1 = viewModel.dayText;
                }
                // Slot 2; a later dayText.set() reaches onChangeViewModelDaysStr.
                updateRegistration(2, viewModelDaysStr1);

                if (viewModelDaysStr1 != null) {
                    // read viewModel.dayText.get()
                    viewModelDaysStr = viewModelDaysStr1.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel != null ? viewModel.itemCountText : null
                ObservableField<String> viewModelItems1 = null;
                if (viewModel != null) {
                    viewModelItems1 = viewModel.itemCountText;
                }
                // Slot 4; a later itemCountText.set() reaches onChangeViewModelItems.
                updateRegistration(4, viewModelItems1);

                if (viewModelItems1 != null) {
                    // read viewModel.itemCountText.get()
                    viewModelItems = viewModelItems1.get();
                }
            }
        }
        // Uses the same 0x6a mask as the block that computed the visibilities, so the three are
        // always written together from fresh values.
        if ((dirtyFlags & 0x6aL) != 0) {

            this.button.setVisibility(buttonVisibility);
            this.image.setVisibility(imageVisibility);
            this.imageView.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The button and layoutSecond get the same command, so a tap on either runs
            // startCommand.
            BindingCommandAdapter.onClickCommand(this.button, viewModelOnItemClickCommand, false);
            BindingCommandAdapter.onClickCommand(this.layoutSecond, viewModelOnItemClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Each text is written only when its own bit, the view-model bit or the full-rebind
            // bit is set: itemCountText here, dayText and timeText below.
            TextViewBindingAdapter.setText(this.textView1, viewModelItems);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, viewModelDaysStr);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.textView3, viewModelTotalTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 is the one routed to setViewModel and reported in notifyPropertyChanged; any other
        // id returns false.
        if (16 == variableId) {
            setViewModel((com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model rereads every field and moves every
            // listener to the new fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeText
        flag 1 (0x2L): viewModel.planDay
        flag 2 (0x4L): viewModel.dayText
        flag 3 (0x8L): viewModel.dayNumber
        flag 4 (0x10L): viewModel.itemCountText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.dayNumber == viewModel.planDay is false
        flag 8 (0x100L): viewModel.dayNumber == viewModel.planDay is true
        flag 9 (0x200L): viewModel.dayNumber > viewModel.planDay is false
        flag 10 (0x400L): viewModel.dayNumber > viewModel.planDay is true
        flag 11 (0x800L): viewModel.dayNumber < viewModel.planDay is false
        flag 12 (0x1000L): viewModel.dayNumber < viewModel.planDay is true
    flag mapping end*/
}
