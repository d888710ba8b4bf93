/*
 * Base binding for the included action list part of the action list screen. It keeps the calories
 * text, the action count text and the RecyclerView as final fields set once. A concrete binding
 * supplies the view model setter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivityViewModel;

/**
 * Data binding for layout_aclist_recy, the action count and list of the action list screen.
 */
public abstract class ActionListRecyBinding extends ViewDataBinding {
    public final TextView caloriesText;

    public final RecyclerView rvActionList;

    public final TextView tvActionCount;

    /**
     * This stays null until setActionListActivityViewModel is called.
     */
    protected ActionListActivityViewModel actionListActivityViewModel;

    protected ActionListRecyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView caloriesText, RecyclerView rvActionList, TextView tvActionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caloriesText = caloriesText;
        this.rvActionList = rvActionList;
        this.tvActionCount = tvActionCount;
    }

    public abstract void setActionListActivityViewModel(ActionListActivityViewModel actionListActivityViewModel);
}
