/*
 * Binds one history list row to a HistoryItemViewModel: a title from the action model, an image, a
 * click command on a container, and three texts from getActionCountsStr, getCalStr and getTimeStr.
 * The row has no includes and observes no fields, so only setViewModel and invalidateAll mark it
 * dirty. executeBindings then rewrites all six bound views whenever either bit is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionModelEntity;

public class HistoryItemBinding extends HistoryItemBindingBase {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The id-only slot 7 is the CardView passed to the base class; the ImageView stored in
        // itemImage comes from slot 1 instead.
        viewsWithIds.put(R.id.item_image, 7);
    }

    private final RelativeLayout rootLayout;
    private final ImageView itemImage;
    private final TextView calText;
    private final TextView countsText;
    private final LinearLayout actionLayout;
    private final TextView timeText;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; the -1 start value is replaced
     * by 2 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public HistoryItemBinding(androidx.databinding.DataBindingComponent e, View view) {
        // Eight slots, indices 0 to 7: slots 0 to 6 get bound values, and slot 7 is only located
        // by id.
        this(e, view, ViewDataBinding.mapBindings(e, view, 8, includedLayouts, viewsWithIds));
    }

    private HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (TextView) bindings[3]);
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemImage = (ImageView) bindings[1];
        this.itemImage.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.countsText = (TextView) bindings[4];
        this.countsText.setTag(null);
        this.calText = (TextView) bindings[5];
        this.calText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.setRootTag(root);
        // The first full bind is queued here; with no view model yet, every view is bound from
        // null values.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // There are no contained bindings, so this binding's own flags are the whole answer.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside setViewModel and invalidateAll can mark this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable accepted; other ids return false.
        if (16 == variableId) {
            this.setViewModel((com.obbetix.fitness.burning.jianshen.ui.history.HistoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.obbetix.fitness.burning.jianshen.ui.history.HistoryItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.obbetix.fitness.burning.jianshen.ui.history.HistoryItemViewModel viewModel = this.viewModel;
        String viewModelActionModelTitle = null;
        Drawable viewModelImageDrawable = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelActionCountsStr = null;
        String viewModelTimeStr = null;
        String viewModelCalStr = null;
        // Mask 3 covers both bits: setViewModel gives 1 & 3 = 1 and invalidateAll gives 2 & 3 = 2,
        // so either one triggers the reads.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // read viewModel.actionModel
                ActionModelEntity viewModelActionModel = viewModel.actionModel;
                // read viewModel.imageDrawable
                viewModelImageDrawable = viewModel.getImageDrawable();
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
                // read viewModel.actionCountsStr
                viewModelActionCountsStr = viewModel.getActionCountsStr();
                // read viewModel.timeStr
                viewModelTimeStr = viewModel.getTimeStr();
                // read viewModel.calStr
                viewModelCalStr = viewModel.getCalStr();


                // A null actionModel leaves only the title null; the getters above have already
                // been read from the view model.
                if (viewModelActionModel != null) {
                    // read viewModel.actionModel.title
                    viewModelActionModelTitle = viewModelActionModel.getTitle();
                }
            }
        }
        // All six views are set together whenever either bit is set, so a new view model replaces
        // every value, and a null one passes null to each.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelActionModelTitle);
            ImageViewBindingAdapter.setImageDrawable(this.itemImage, viewModelImageDrawable);
            // The click command is attached to the LinearLayout container, not to the row root or
            // the image.
            BindingCommandAdapter.onClickCommand(this.actionLayout, viewModelClickCommand, false);
            TextViewBindingAdapter.setText(this.countsText, viewModelActionCountsStr);
            TextViewBindingAdapter.setText(this.calText, viewModelCalStr);
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeStr);
        }
    }
}
