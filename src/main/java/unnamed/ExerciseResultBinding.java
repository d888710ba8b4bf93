/*
 * Binds a result screen's views and two included layouts to an ExerciseResultViewModel.
 * Construction maps thirteen views, registers both includes as contained bindings and queues a
 * full bind. dirtyFlags collects bits from the includes' changes, from setViewModel and from
 * invalidateAll. executeBindings wires the back and share buttons and hands the same view model to
 * both includes only when bit 4 or 8 is set, then flushes both includes on every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obbetix.fitness.burning.jianshen.ui.result.ExerciseResultViewModel;

public class ExerciseResultBinding extends ExerciseResultBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray viewsWithIds;

    static {
        // The first include lives in the view at slot 1 and its binding goes to slot 5
        // (infoItemLayout). The second lives in the scroll view at slot 4, with its binding in
        // slot 6 (includeBmi).
        includedLayouts.setIncludes(1, new String[]{"result_action_model_info_item"}, new int[]{5}, new int[]{R.layout.result_action_model_info_item});
        includedLayouts.setIncludes(4, new String[]{"result_page_list_item"}, new int[]{6}, new int[]{R.layout.result_page_list_item});
        viewsWithIds = new SparseIntArray();
        // Slots 7 to 12 are located by id only and receive no bound values.
        viewsWithIds.put(R.id.app_bar_layout, 7);
        viewsWithIds.put(R.id.collapsing_tool_bar, 8);
        viewsWithIds.put(R.id.champion_image, 9);
        viewsWithIds.put(R.id.text_congratulation, 10);
        viewsWithIds.put(R.id.nice_done_text, 11);
        viewsWithIds.put(R.id.tool_bar, 12);
    }

    private final RelativeLayout rootLayout;
    /**
     * Bit 1 marks a change in infoItemLayout, bit 2 a change in includeBmi, bit 4 a new view model
     * and bit 8 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public ExerciseResultBinding(androidx.databinding.DataBindingComponent e, View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 13, includedLayouts, viewsWithIds));
    }

    private ExerciseResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the local observable fields, ids 0 and 1 in onFieldChange. Slot 0, the
        // inflated root, is the CoordinatorLayout.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[7]
                , (ImageView) bindings[9]
                , (CollapsingToolbarLayout) bindings[8]
                , (ImageView) bindings[3]
                , (ExerciseResultTopBindingBase) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (ResultPageListItemBinding) bindings[6]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[10]
                , (Toolbar) bindings[12]);
        this.ivBack.setTag(null);
        this.setContainedBinding(this.infoItemLayout);
        this.coordinatorLayout.setTag(null);
        this.setContainedBinding(this.includeBmi);
        // This field holds slot 1, the RelativeLayout that contains the first include, not the
        // root view.
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.shareButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are consulted only once this binding's own flags are clear; either include
        // having work is enough to return true.
        if (this.infoItemLayout.hasPendingBindings()) {
            return true;
        }
        if (this.includeBmi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes the 12 mask, so overwriting earlier bits loses nothing.
            this.dirtyFlags = 8L;
        }
        this.infoItemLayout.invalidateAll();
        this.includeBmi.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 maps to infoItemLayout and id 1 to includeBmi; other ids report no
                // change.
                return this.onChangeInfoItemLayout((ExerciseResultTopBindingBase) object, fieldId);
            case 1:
                return this.onChangeListItemLayout((ResultPageListItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoItemLayout(ExerciseResultTopBindingBase InfoItemLayout, int fieldId) {
        // Bit 1 lies outside the 12 mask (1 & 12 = 0), so its only effect on the next pass is
        // through the executeBindingsOn calls at the end.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListItemLayout(ResultPageListItemBinding ListItemLayout, int fieldId) {
        // Bit 2 behaves like bit 1: 2 & 12 = 0, so only the final executeBindingsOn calls react.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoItemLayout.setLifecycleOwner(lifecycleOwner);
        this.includeBmi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable accepted; other ids return false.
        if (16 == variableId) {
            this.setViewModel((ExerciseResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExerciseResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so changes arriving mid-pass set fresh bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseResultViewModel viewModel = this.viewModel;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelShareCommand = null;
        // After setViewModel alone, 4 & 12 = 4; after a full invalidation, 8 & 12 = 8. A null view
        // model leaves both commands null.
        if ((dirtyFlags & 12) != 0) {
            if (viewModel != null) {
                // read viewModel.backCommand
                viewModelCloseCommand = viewModel.backCommand;
                // read viewModel.shareCommand
                viewModelShareCommand = viewModel.shareCommand;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            BindingCommandAdapter.onClickCommand(this.ivBack, viewModelCloseCommand, false);
            // Both includes receive the same view model object, which may be null.
            this.infoItemLayout.setTopViewModel(viewModel);
            this.includeBmi.setBottomViewModel(viewModel);
            BindingCommandAdapter.onClickCommand(this.shareButton, viewModelShareCommand, false);
        }
        // Runs on every pass, so work flagged by bits 1 or 2, which skip the block above, still
        // reaches the includes.
        ViewDataBinding.executeBindingsOn(this.infoItemLayout);
        ViewDataBinding.executeBindingsOn(this.includeBmi);
    }
}
