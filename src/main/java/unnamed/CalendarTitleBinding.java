/*
 * Base class for the calendar title binding. It holds the previous and next month buttons, which
 * the subclass maps, and the HistoryActivityViewModel whose title that subclass shows.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.history.HistoryActivityViewModel;

/**
 * Data binding for calendar_title_layout: the month title between the previous and next buttons.
 */
public abstract class CalendarTitleBinding extends ViewDataBinding {
    public final TextView calendarNextMouthBtn;

    public final TextView calendarPreviousMouthBtn;

    /**
     * Read in CalendarTitleLayoutBinding.executeBindings and set only through
     * setCalendarTitleViewModel.
     */
    protected HistoryActivityViewModel mCalendarTitleViewModel;

    protected CalendarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView calendarNextMouthBtn, TextView calendarPreviousMouthBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarNextMouthBtn = calendarNextMouthBtn;
        this.calendarPreviousMouthBtn = calendarPreviousMouthBtn;
    }

    public abstract void setCalendarTitleViewModel(HistoryActivityViewModel calendarTitleViewModel);
}
