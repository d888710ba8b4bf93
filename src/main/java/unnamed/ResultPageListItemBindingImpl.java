/*
 * Binds the result page's lower section. The view model's observable weight text feeds one
 * TextView, and three click commands from the view model go to the weight row and two text views.
 * The weight field is registered as local field 0, and a change to it sets bit 1.
 * setBottomViewModel sets bit 2, and invalidateAll sets bit 4. executeBindings clears the bits
 * under the lock and refreshes the text for any bit. It rewires the click commands only when bit 2
 * or 4 is set, so a weight change alone leaves the handlers in place.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.result.ExerciseResultViewModel;
import com.obbetix.fitness.burning.jianshen.ui.views.BMIView;

/**
 * Binds the lower part of the result page. Bits of dirtyFlags: 1 weight text, 2 the view model, 4
 * full rebind.
 */
public class ResultPageListItemBindingImpl extends ResultPageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    /**
     * Holds the one id-only view, the BMI view, at slot 5.
     */
    @Nullable
    private static final SparseIntArray sparseViewIds;
    private final LinearLayout rootLayout;
    private final LinearLayout weightLayout;
    private final TextView weightText;
    private final TextView settingText;
    private final TextView homeText;
    private long dirtyFlags;

    static {
        bindingIncludes = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.bmi_view, 5);
    }

    public ResultPageListItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 6 is the view slot count, indices 0 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, bindingIncludes, sparseViewIds));
    }

    private ResultPageListItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] os) {
        // 1 observable slot: the weight text.
        super(component, view, 1, (BMIView) os[5]);
        // All bits set until invalidateAll replaces them with 4.
        dirtyFlags = -1L;
        // Slots 0 to 4 are the tagged views; their tags are cleared once they are held in fields.
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        weightLayout = (LinearLayout) os[1];
        weightLayout.setTag(null);
        weightText = (TextView) os[2];
        weightText.setTag(null);
        settingText = (TextView) os[3];
        settingText.setTag(null);
        homeText = (TextView) os[4];
        homeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeBottomViewModelUserWeightText(ObservableField<String> userWeightText, int i) {
        // Index 0 is the whole-value change from ObservableField.set; other ids leave the bits
        // alone.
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
            // Replaces the bits; 4 alone passes both the 7 and the 6 masks.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String weightStr;
        BindingCommand weightCommand;
        BindingCommand settingCommand;
        BindingCommand homeCommand;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ExerciseResultViewModel bottomViewModel = mBottomViewModel;
        if ((flags & 7L) != 0L) {
            ObservableField<String> weightField = bottomViewModel != null ? bottomViewModel.userWeightText : null;
            // Follows the current view model's field; null drops the listener on the previous one.
            updateRegistration(0, weightField);
            // A null field or a null value leaves weightStr null, which clears the text.
            weightStr = weightField != null ? weightField.get() : null;
        } else {
            weightStr = null;
        }
        // The commands are not observed: they are read when the view model is set or on a full
        // rebind.
        if ((flags & 6L) != 0L && bottomViewModel != null) {
            weightCommand = bottomViewModel.weightSettingCommand;
            settingCommand = bottomViewModel.settingCommand;
            homeCommand = bottomViewModel.homeCommand;
        } else {
            // With a null view model and bit 2 set, null commands are passed on to the adapter.
            weightCommand = null;
            settingCommand = null;
            homeCommand = null;
        }
        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(weightText, weightStr);
        }
        // For example, flags 1 gives 1 & 6 = 0, so only the text changes; flags 2 gives 2 & 6 = 2,
        // so all three handlers are set again.
        if ((flags & 6L) != 0L) {
            BindingCommandAdapter.onClickCommand(weightLayout, weightCommand, false);
            BindingCommandAdapter.onClickCommand(settingText, settingCommand, false);
            BindingCommandAdapter.onClickCommand(homeText, homeCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object target, int fieldId) {
        switch (i) {
            case 0:
                // Only local field 0 is ever registered, so no other index needs a case.
                return onChangeBottomViewModelUserWeightText((ObservableField) target, fieldId);
        }
        return false;
    }

    @Override
    public void setBottomViewModel(@Nullable ExerciseResultViewModel bottomViewModel) {
        // Assigned before the bit is set; the next executeBindings reads the field after taking
        // the flags.
        this.mBottomViewModel = bottomViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 3 is the variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setBottomViewModel((ExerciseResultViewModel) variable);
            return true;
        }
        return false;
    }
}
