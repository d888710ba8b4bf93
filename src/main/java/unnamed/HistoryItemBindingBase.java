/*
 * Declares the card and title views of one history list row, and holds the row's view model that
 * the subclass's setViewModel stores.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.history.HistoryItemViewModel;

/**
 * Data binding for history_recycler_view_item, one done session of the history list.
 */
public abstract class HistoryItemBindingBase extends ViewDataBinding {
    public final CardView itemCard;

    public final TextView titleText;

    protected HistoryItemViewModel viewModel;

    /**
     * The views arrive from the subclass's slot mapping; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected HistoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CardView itemCard, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCard = itemCard;
        this.titleText = titleText;
    }

    public abstract void setViewModel(HistoryItemViewModel viewModel);
}
