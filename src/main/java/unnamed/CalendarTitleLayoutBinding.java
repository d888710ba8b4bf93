/*
 * Shows a HistoryActivityViewModel's title in a TextView and refreshes it whenever that
 * ObservableField changes. Setting the view model or calling invalidateAll sets a bit in
 * dirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock,
 * re-registers slot 0 on the model's title field and copies the field's value into the text. When
 * the title fires, onFieldChange sends slot 0 to the title handler, which sets bit 1 so the next
 * pass refreshes the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryActivityViewModel;

/**
 * Binds the calendar title. Bits of dirtyFlags: 1 title, 2 the view model, 4 full rebind.
 */
public class CalendarTitleLayoutBinding extends CalendarTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private long dirtyFlags;

    static {
        bindingIncludes = null;
        // The two buttons have no expressions and are found by id, in slots 2 and 3.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.calendar_previous_mouth_btn, 2);
        sparseViewIds.put(R.id.calendar_next_mouth_btn, 3);
    }

    public CalendarTitleLayoutBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 4 is the view slot count, indices 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, bindingIncludes, sparseViewIds));
    }

    /**
     * The base constructor takes the next button first, so slot 3 is passed before slot 2.
     */
    private CalendarTitleLayoutBinding(androidx.databinding.DataBindingComponent component, View view, Object[] os) {
        // 1 observable slot: the title.
        super(component, view, 1, (TextView) os[3], (TextView) os[2]);
        // Starts with all bits dirty; invalidateAll below narrows this to 4.
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) os[0];
        rootLayout.setTag(null);
        titleText = (TextView) os[1];
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeCalendarTitleViewModelTitle(ObservableField<String> title, int i) {
        // Field id 0 means the whole observable changed; other ids are ignored and report no
        // change.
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HistoryActivityViewModel calendarTitleViewModel = mCalendarTitleViewModel;
        // 7 covers all three bits, so a title change, a new model or a full rebind all run the
        // same text update.
        if ((flags & 7L) != 0L) {
            ObservableField<String> titleField = calendarTitleViewModel != null ? calendarTitleViewModel.title : null;
            // Moves the listener to the current model's title field, or drops it when the model or
            // the field is null, so changes on an old model no longer mark this binding dirty.
            updateRegistration(0, titleField);
            // With no model, title stays null and null is what setText receives.
            title = titleField != null ? titleField.get() : null;
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object target, int fieldId) {
        // Slot 0 is the only observable registered, so every other slot returns false.
        switch (i) {
            case 0:
                return onChangeCalendarTitleViewModelTitle((ObservableField) target, fieldId);
        }
        return false;
    }

    @Override
    public void setCalendarTitleViewModel(@Nullable HistoryActivityViewModel calendarTitleViewModel) {
        this.mCalendarTitleViewModel = calendarTitleViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 5 is the variable id that setVariable accepts.
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes merge into one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setCalendarTitleViewModel((HistoryActivityViewModel) variable);
            return true;
        }
        return false;
    }
}
