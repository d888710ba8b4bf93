/*
 * Data-binding glue for the report screen that fills it from a ReportFragmentViewModel. It writes
 * the duration text, the calorie count, the completed-workout count, and one number from the days
 * list onto each of seven checkboxes. It also sets the checked state of four day boxes, writes the
 * BMI text, and passes a command for the info icon. Mask bits: 1 duration, 2 calories, 4 done
 * count, 8 done-days flags, 16 days numbers, 32 view model replaced, 64 full invalidate. Changes
 * only set bits and request a rebind. executeBindings reads the view model again just for the set
 * bits, registers listeners again by slot, and writes only to the affected views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.report.BurningChart;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.report.ReportFragmentViewModel;
import com.obbetix.fitness.burning.jianshen.ui.views.BMIView;

public class ReportFragmentBinding extends ReportBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    private final CheckBox checkBoxFirst;
    private final CheckBox checkBoxSecond;
    private final CheckBox dayCheckBox1;
    private final CheckBox dayCheckBox2;
    private final CheckBox dayCheckBox3;
    private final CheckBox dayCheckBox4;
    private final CheckBox dayCheckBox5;
    private final TextView finishWorkText;
    private final ImageView infoIcon;
    private final TextView calorieText;
    private final TextView minutesText;
    private long dirtyFlags;

    static {
        bindingIncludes = null;
        sparseViewIds = new SparseIntArray();
        // These ids put the card, chart and BMI views into slots 13 to 15 of the mapped array;
        // they are passed to the base class with no data bound.
        sparseViewIds.put(R.id.cardview_reoprt, 13);
        sparseViewIds.put(R.id.line_chart, 14);
        sparseViewIds.put(R.id.reoprt_chart_view, 15);
    }

    public ReportFragmentBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 16 slots: the root layout in slot 0, bound views in slots 1 to 12, and id-mapped views
        // in slots 13 to 15.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, bindingIncludes, sparseViewIds));
    }

    private ReportFragmentBinding(androidx.databinding.DataBindingComponent component, View view, Object[] os) {
        // The 5 is the number of observable registration slots (0 to 4). Slots 0 and 12, the root
        // layout and the BMI text, also go to the base class, which is why rootLayout and bmiText
        // are used below without being assigned here.
        super(component, view, 5, (CardView) os[13], (BurningChart) os[14], (RelativeLayout) os[0], (BMIView) os[15],
                (TextView) os[12]);
        // Every bit stays set until invalidateAll narrows the mask to bit 64.
        dirtyFlags = -1L;
        finishWorkText = (TextView) os[1];
        finishWorkText.setTag(null);
        checkBoxFirst = (CheckBox) os[10];
        checkBoxFirst.setTag(null);
        checkBoxSecond = (CheckBox) os[11];
        checkBoxSecond.setTag(null);
        calorieText = (TextView) os[2];
        calorieText.setTag(null);
        minutesText = (TextView) os[3];
        minutesText.setTag(null);
        infoIcon = (ImageView) os[4];
        infoIcon.setTag(null);
        dayCheckBox1 = (CheckBox) os[5];
        dayCheckBox1.setTag(null);
        dayCheckBox2 = (CheckBox) os[6];
        dayCheckBox2.setTag(null);
        dayCheckBox3 = (CheckBox) os[7];
        dayCheckBox3.setTag(null);
        dayCheckBox4 = (CheckBox) os[8];
        dayCheckBox4.setTag(null);
        dayCheckBox5 = (CheckBox) os[9];
        dayCheckBox5.setTag(null);
        // The base-class views are bound too, so their mapping tags are cleared here as well.
        rootLayout.setTag(null);
        bmiText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelMCalorieObservable(ObservableInt observable, int i) {
        // Only field id 0, a change of the whole value, marks calories stale; other property ids
        // return false and trigger no rebind.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMDasyListObservable(ObservableArrayList<Integer> dasyListObservable, int i) {

        // For an ObservableArrayList, a list change comes in as id 0 here, so any edit makes all
        // seven day numbers be read again.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMFinishWorkObservable(ObservableInt finishWorkObservable, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMIsFinishListObservable(ObservableArrayList<Boolean> isFinishListObservable, int i) {
        // Any list change makes all four checked states be read again.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMMinutesObservable(ObservableField<String> minutesObservable, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone passes every mask below (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), because
            // each of them contains 0x40.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String doneCount;
        boolean isFinishList3;
        boolean isFinishList2;
        String doneDays6;
        String doneDays5;
        String doneDays4;
        String doneDays3;
        String doneDays2;
        String doneDays1;
        String doneDays0;
        boolean isFinishList0;
        String bmi;
        boolean isFinishList1;
        String calorieCount;
        String minutesCount;
        BindingCommand bmiCommand;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change that arrives while views
            // are written sets a fresh bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ReportFragmentViewModel viewModel = mViewModel;
        // 0x7f covers all seven bits; with none set, nothing is read or written.
        if ((flags & 0x7fL) != 0L) {
            // 0x61 = 64 | 32 | 1: full invalidate, new view model, or the duration field changed.
            if ((flags & 0x61L) != 0L) {
                ObservableField<String> minutesObservable = viewModel != null ? viewModel.durationText : null;
                // This registers slot 0 again on the current field, or clears it when the view
                // model or field is null.
                updateRegistration(0, minutesObservable);
                if (minutesObservable != null) {
                    minutesCount = minutesObservable.get();
                } else {
                    minutesCount = null;
                }
            } else {
                minutesCount = null;
            }
            if ((flags & 0x62L) != 0L) {
                ObservableInt calorieObservable = viewModel != null ? viewModel.calories : null;
                updateRegistration(1, calorieObservable);
                // A null view model or observable shows "0" instead of leaving the text empty.
                calorieCount = String.valueOf(calorieObservable != null ? calorieObservable.get() : 0);
            } else {
                calorieCount = null;
            }
            // 0x64 = 64 | 32 | 4, the completed-workout count.
            if ((flags & 0x64L) != 0L) {
                ObservableInt finishWorkObservable = viewModel != null ? viewModel.doneCount : null;
                updateRegistration(2, finishWorkObservable);
                doneCount = String.valueOf(finishWorkObservable != null ? finishWorkObservable.get() : 0);
            } else {
                doneCount = null;
            }
            // 0x68 = 64 | 32 | 8, the done-days flags.
            if ((flags & 0x68L) != 0L) {
                ObservableArrayList<Boolean> isFinishList = viewModel != null ? viewModel.doneDays : null;
                updateRegistration(3, isFinishList);
                // Only indices 0 to 3 are read, so a non-null list must hold at least four
                // elements or ArrayList.get throws; safeUnbox turns a null element into false.
                Boolean value3 = isFinishList != null ? isFinishList.get(3) : null;
                Boolean value1 = isFinishList != null ? isFinishList.get(1) : null;
                Boolean value2 = isFinishList != null ? isFinishList.get(2) : null;
                Boolean value0 = isFinishList != null ? isFinishList.get(0) : null;
                isFinishList3 = safeUnbox(value3);
                isFinishList1 = safeUnbox(value1);
                isFinishList2 = safeUnbox(value2);
                isFinishList0 = safeUnbox(value0);
            } else {
                isFinishList0 = false;
                isFinishList3 = false;
                isFinishList1 = false;
                isFinishList2 = false;
            }
            // 0x70 = 64 | 32 | 16; a non-null days list must hold at least seven elements for
            // indices 0 to 6.
            if ((flags & 0x70L) != 0L) {
                ObservableArrayList<Integer> doneDaysList = viewModel != null ? viewModel.days : null;
                updateRegistration(4, doneDaysList);
                Integer value6 = doneDaysList != null ? doneDaysList.get(6) : null;
                Integer value5 = doneDaysList != null ? doneDaysList.get(5) : null;
                Integer value4 = doneDaysList != null ? doneDaysList.get(4) : null;
                Integer value3 = doneDaysList != null ? doneDaysList.get(3) : null;
                Integer value2 = doneDaysList != null ? doneDaysList.get(2) : null;
                Integer value1 = doneDaysList != null ? doneDaysList.get(1) : null;
                Integer value0 = doneDaysList != null ? doneDaysList.get(0) : null;
                // safeUnbox turns a null element into 0, so a missing entry shows "0" and not
                // "null".
                int value61 = safeUnbox(value6);
                int value51 = safeUnbox(value5);
                int value41 = safeUnbox(value4);
                int value31 = safeUnbox(value3);
                int value21 = safeUnbox(value2);
                int value11 = safeUnbox(value1);
                int value01 = safeUnbox(value0);
                doneDays6 = String.valueOf(value61);
                doneDays5 = String.valueOf(value51);
                doneDays4 = String.valueOf(value41);
                doneDays3 = String.valueOf(value31);
                doneDays2 = String.valueOf(value21);
                doneDays1 = String.valueOf(value11);
                doneDays0 = String.valueOf(value01);
            } else {
                doneDays6 = null;
                doneDays5 = null;
                doneDays4 = null;
                doneDays3 = null;
                doneDays2 = null;
                doneDays1 = null;
                doneDays0 = null;
            }
            // 0x60 = 64 | 32: the BMI and the command come from the view model itself and not from
            // an observable, so a later change in getBMI() reaches the view only after
            // setViewModel or invalidateAll.
            if ((flags & 0x60L) != 0L) {
                float bmiValue;
                if (viewModel != null) {
                    bmiCommand = viewModel.historyCommand;
                    bmiValue = viewModel.getBMI();
                } else {
                    bmiValue = 0.0F;
                    bmiCommand = null;
                }
                // With no view model, the BMI text reads "0.0" and a null command is passed on.
                bmi = String.valueOf(bmiValue);
            } else {
                bmiCommand = null;
                bmi = null;
            }
        } else {
            bmiCommand = null;
            bmi = null;
            doneDays2 = null;
            minutesCount = null;
            calorieCount = null;
            doneCount = null;
            doneDays5 = null;
            isFinishList0 = false;
            isFinishList2 = false;
            isFinishList3 = false;
            doneDays6 = null;
            doneDays1 = null;
            doneDays4 = null;
            doneDays0 = null;
            doneDays3 = null;
            isFinishList1 = false;
        }
        if ((flags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(finishWorkText, doneCount);
        }
        if ((flags & 0x70L) != 0L) {
            // Index mapping: days[0] to days[4] go to dayCheckBox1 to dayCheckBox5, days[5] goes
            // to checkBoxFirst, and days[6] goes to checkBoxSecond.
            TextViewBindingAdapter.setText(checkBoxFirst, doneDays5);
            TextViewBindingAdapter.setText(checkBoxSecond, doneDays6);
            TextViewBindingAdapter.setText(dayCheckBox5, doneDays4);
            TextViewBindingAdapter.setText(dayCheckBox4, doneDays3);
            TextViewBindingAdapter.setText(dayCheckBox3, doneDays2);
            TextViewBindingAdapter.setText(dayCheckBox2, doneDays1);
            TextViewBindingAdapter.setText(dayCheckBox1, doneDays0);
        }
        if ((flags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(calorieText, calorieCount);
        }
        if ((flags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(minutesText, minutesCount);
        }
        if ((flags & 0x60L) != 0L) {
            // The command is handed to BindingCommandAdapter for the info icon, with the extra
            // argument fixed at false.
            BindingCommandAdapter.onClickCommand(infoIcon, bmiCommand, false);
            TextViewBindingAdapter.setText(bmiText, bmi);
        }
        if ((flags & 0x68L) != 0L) {
            // Only dayCheckBox1 to dayCheckBox4 get a checked state, from flags 0 to 3;
            // dayCheckBox5 and the two other boxes keep whatever state they already have.
            CompoundButtonBindingAdapter.setChecked(dayCheckBox1, isFinishList0);
            CompoundButtonBindingAdapter.setChecked(dayCheckBox2, isFinishList1);
            CompoundButtonBindingAdapter.setChecked(dayCheckBox3, isFinishList2);
            CompoundButtonBindingAdapter.setChecked(dayCheckBox4, isFinishList3);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object target, int fieldId) {
        // Case numbers match the updateRegistration slots in executeBindings, so each callback
        // sets the bit of the value read in that slot.
        switch (i) {
            case 0:
                return onChangeViewModelMMinutesObservable((ObservableField) target, fieldId);
            case 1:
                return onChangeViewModelMCalorieObservable((ObservableInt) target, fieldId);
            case 2:
                return onChangeViewModelMFinishWorkObservable((ObservableInt) target, fieldId);
            case 3:
                return onChangeViewModelMIsFinishListObservable((ObservableArrayList) target, fieldId);
            case 4:
                return onChangeViewModelMDasyListObservable((ObservableArrayList) target, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 is the variable id for the view model, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (16 == variableId) {
            setViewModel((ReportFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReportFragmentViewModel reportFragmentViewModel) {
        this.mViewModel = reportFragmentViewModel;
        synchronized (this) {
            // Bit 0x20 makes every group be read again from the new view model, or reset to
            // defaults when it is null.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
