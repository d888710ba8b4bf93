/*
 * Data-binding glue that copies three values from an ExerciseResultViewModel into three TextViews:
 * the action count, the calories of the current action model, and the spent-time text. A long
 * bitmask records what is stale: 1 action count, 2 action model, 4 spent time, 8 view model
 * replaced, 16 full invalidate. Observable callbacks and the view-model setter only set bits and
 * request a rebind. executeBindings then takes a snapshot of the mask and clears it under the
 * lock, registers listeners again on whichever observables it reads, and writes only to the views
 * whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;
import com.obbetix.fitness.burning.jianshen.ui.result.ExerciseResultViewModel;

public class ExerciseResultTopBinding extends ExerciseResultTopBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    private final TextView caloriesText;
    private final RelativeLayout rootLayout;
    private final TextView sizeText;
    private final TextView spentTimeText;
    private long dirtyFlags;

    static {
        bindingIncludes = null;
        // These ids put three views into slots 4 to 6 of the mapped view array; they go to the
        // base class and carry no bound data.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.middle_item, 4);
        sparseViewIds.put(R.id.left_interval_view, 5);
        sparseViewIds.put(R.id.right_interval_view, 6);
    }

    public ExerciseResultTopBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills a 7-slot array: the root in slot 0, the three text views in slots 1 to
        // 3, and the id-mapped views in slots 4 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, bindingIncludes, sparseViewIds));
    }

    private ExerciseResultTopBinding(androidx.databinding.DataBindingComponent component, View view, Object[] os) {
        // The 3 is the number of observable registration slots (0 to 2) used by updateRegistration
        // and onFieldChange.
        super(component, view, 3, (ImageView) os[5], (LinearLayout) os[4], (ImageView) os[6]);
        // Every bit starts set until invalidateAll narrows the mask to the full-invalidate bit.
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) os[0];
        // Each bound view's tag is cleared after mapBindings, which finds the views by their tags.
        rootLayout.setTag(null);
        caloriesText = (TextView) os[1];
        caloriesText.setTag(null);
        sizeText = (TextView) os[2];
        sizeText.setTag(null);
        spentTimeText = (TextView) os[3];
        spentTimeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeTopViewModelMActionModel(ObservableField<ActionModelEntity> actionModelObservableField, int i) {
        // Only field id 0, a change of the whole value, marks the action model stale; a change to
        // any other property id is ignored and returns false.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTopViewModelMActionSizeStr(ObservableField<String> actionSizeStrObservableField, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTopViewModelMActionSpentTimeStr(ObservableField<String> actionSpentTimeStrObservableField, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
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
            // Bit 16 alone is enough to refresh every view, because each of the masks 25, 26 and
            // 28 contains it; for example 16 & 25 = 16, which is nonzero.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String calorieStr;
        String sizeStr;
        String spentTimeStr;
        synchronized (this) {
            // Taking the snapshot and clearing the mask under the same lock means a change that
            // arrives while binding runs sets a new bit for the next pass and is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ExerciseResultViewModel topViewModel = mTopViewModel;
        // 31 covers all five bits; when none is set, every value stays null and no view is
        // touched.
        if ((flags & 31L) != 0L) {
            // 25 = 16 | 8 | 1: full invalidate, new view model, or the action count changed.
            if ((flags & 25L) != 0L) {
                ObservableField<String> sizeStrField = topViewModel != null ? topViewModel.actionCount : null;
                // This registers the listener on the current field for slot 0 again; with a null
                // field the old listener is dropped, so a replaced view model stops driving this
                // view.
                updateRegistration(0, sizeStrField);
                if (sizeStrField != null) {
                    sizeStr = sizeStrField.get();
                } else {
                    sizeStr = null;
                }
            } else {
                sizeStr = null;
            }
            // 26 = 16 | 8 | 2; with a null view model, field or entity, the calories text becomes
            // "0.0".
            if ((flags & 26L) != 0L) {
                ObservableField<ActionModelEntity> actionField = topViewModel != null ? topViewModel.actionModel : null;
                updateRegistration(1, actionField);
                ActionModelEntity action = actionField != null ? actionField.get() : null;
                calorieStr = String.valueOf(action != null ? action.getCalories() : 0.0F);
            } else {
                calorieStr = null;
            }
            // 28 = 16 | 8 | 4, the spent-time text.
            if ((flags & 28L) != 0L) {
                ObservableField<String> spentTimeStrField = topViewModel != null ? topViewModel.spentTimeText : null;
                updateRegistration(2, spentTimeStrField);
                if (spentTimeStrField != null) {
                    spentTimeStr = spentTimeStrField.get();
                } else {
                    spentTimeStr = null;
                }
            } else {
                spentTimeStr = null;
            }
        } else {
            spentTimeStr = null;
            sizeStr = null;
            calorieStr = null;
        }
        // Each write is gated by the same mask as its computation, so a null left by a skipped
        // branch never reaches a view.
        if ((flags & 26L) != 0L) {
            TextViewBindingAdapter.setText(caloriesText, calorieStr);
        }
        if ((flags & 25L) != 0L) {
            TextViewBindingAdapter.setText(sizeText, sizeStr);
        }
        if ((flags & 28L) != 0L) {
            TextViewBindingAdapter.setText(spentTimeText, spentTimeStr);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object target, int fieldId) {
        // Case numbers are the registration slots given to updateRegistration, so each callback
        // sets the bit of the value read in that slot.
        switch (i) {
            case 0:
                return onChangeTopViewModelMActionSizeStr((ObservableField) target, fieldId);
            case 1:
                return onChangeTopViewModelMActionModel((ObservableField) target, fieldId);
            case 2:
                return onChangeTopViewModelMActionSpentTimeStr((ObservableField) target, fieldId);
        }
        return false;
    }

    @Override
    public void setTopViewModel(@Nullable ExerciseResultViewModel topViewModel) {
        this.mTopViewModel = topViewModel;
        synchronized (this) {
            // Bit 8 makes all three values be read again from the new view model, or become null
            // when it is null.
            dirtyFlags |= 8L;
        }
        // Property id 14 is the same variable id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, so the caller can tell this binding has no
        // such variable.
        if (14 == variableId) {
            setTopViewModel((ExerciseResultViewModel) variable);
            return true;
        }
        return false;
    }
}
