/*
 * Binds the history screen to a HistoryActivityViewModel and a HistoryItemAdapter. It fills a
 * RecyclerView from the view model's observable item list and passes the same view model to an
 * included calendar-title binding. Setters and change callbacks only set bits in dirtyFlags and
 * request a rebind; executeBindings later takes and clears the bits and refreshes only the views
 * whose mask overlaps them. Bits: 1 item list, 2 included binding, 4 adapter, 8 view model, 16
 * full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.envelope.app.i4.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryActivityViewModel;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryItemAdapter;
import com.obbetix.fitness.burning.jianshen.ui.history.HistoryItemViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HistoryActivityBinding extends HistoryBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 16.
     */
    private long dirtyFlags = -1L;

    public HistoryActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings locates 6 views: index 0 is the root, 1 the RecyclerView, 2 the included
        // layout, and 3 to 5 come from the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HistoryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observed local fields this binding has, ids 0 and 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (CalendarLayout) bindings[4], (CalendarTitleBinding) bindings[2], (CalendarView) bindings[5], (RecyclerView) bindings[1], (CommonTitleBar) bindings[3]);
        this.setContainedBinding(this.calendarTopLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.rootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeCalendarTitleLayout(CalendarTitleBinding object, int fieldId) {
        // Only fieldId 0 marks the included binding dirty; returning false for other ids means the
        // base class schedules no rebind, while true lets it schedule one.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelMRecyclerItemViewModel(ObservableList<HistoryItemViewModel> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change in the included binding counts too, even when this binding's own flags
        // are clear.
        return this.calendarTopLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        // The included binding is invalidated as well; otherwise its views would keep old values
        // after a full refresh.
        this.calendarTopLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are swapped out under the lock, so a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HistoryItemAdapter adapter = this.recyclerAdapter;
        HistoryActivityViewModel model = this.viewModel;
        ObservableList<HistoryItemViewModel> items = null;
        ItemBinding itemBinding = null;
        // Mask 29 = 16|8|4|1. Example: after setViewModel only bit 8 is set; 8 & 29 = 8, so items
        // and itemBinding are reread, and 8 & 24 = 8 also passes the model to the title binding.
        if ((29L & dirtyFlags) != 0L) {
            if (model != null) {
                items = model.items;
                itemBinding = model.itemBinding;
            }

            // Moves the list observer to the current list; with no view model, items stays null
            // and the registration is dropped.
            this.updateRegistration(0, items);
        }

        // Mask 24 = 16|8. A list change alone (bit 1) skips this, since 1 & 24 = 0.
        if ((dirtyFlags & 24L) != 0L) {
            this.calendarTopLayout.setCalendarTitleViewModel(model);
        }

        long tmp = dirtyFlags & 29L;
        if (tmp != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter, null, null, null);
        }

        // Runs the included binding's pending work in the same pass, after its view model was set
        // above.
        ViewDataBinding.executeBindingsOn(this.calendarTopLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMRecyclerItemViewModel((ObservableList) object, fieldId);
            case 1:
                return this.onChangeCalendarTitleLayout((CalendarTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.calendarTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setRecyclerAdapter(HistoryItemAdapter RecyclerAdapter) {
        this.recyclerAdapter = RecyclerAdapter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // 11 is the variable id that setVariable also accepts for the adapter.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HistoryActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 11 and 16 match the ones the setters announce through notifyPropertyChanged; any
        // other id returns false as not set.
        if (11 == variableId) {
            this.setRecyclerAdapter((HistoryItemAdapter) variable);
        } else if (16 == variableId) {
            this.setViewModel((HistoryActivityViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares the included calendar_title_layout at binding index 2, inside the root at index
        // 0.
        sIncludes.setIncludes(0, new String[]{"calendar_title_layout"}, new int[]{2}, new int[]{R.layout.calendar_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.calendarLayout, 4);
        sViewsWithIds.put(R.id.calendar_view, 5);
    }
}
