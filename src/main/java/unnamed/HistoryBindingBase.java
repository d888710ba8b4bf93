/*
 * Declares the history screen's views as public fields. Among them is calendarTopLayout, the
 * nested binding of the included title layout. The class also keeps the adapter and view model
 * that a subclass stores. Only the subclass's two setters fill those protected fields, and no
 * getters are given, so readers go through the subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryActivityViewModel;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryItemAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Data binding for activity_hisroty_layout, under the field names HistoryActivity reads
 * (calendarTopLayout is the included calendar_title_layout).
 */
public abstract class HistoryBindingBase extends ViewDataBinding {
    public final CalendarLayout calendarLayout;

    public final CalendarTitleBinding calendarTopLayout;

    public final CalendarView calendarView;

    public final RecyclerView recyclerView;

    public final CommonTitleBar titleBar;

    protected HistoryItemAdapter recyclerAdapter;

    protected HistoryActivityViewModel viewModel;

    /**
     * The subclass supplies the nested title binding already built, along with the four views.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected HistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CalendarLayout calendarLayout, CalendarTitleBinding calendarTopLayout, CalendarView calendarView
            , RecyclerView recyclerView, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarTopLayout = calendarTopLayout;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setRecyclerAdapter(HistoryItemAdapter recyclerAdapter);

    public abstract void setViewModel(HistoryActivityViewModel viewModel);
}
