/*
 * Binds an action-list screen's views to an ActionListActivityViewModel and drives one included
 * list layout. The constructor maps sixteen views from the inflated tree, hands them to
 * ActionListBinding and queues a full bind. setViewModel, invalidateAll and changes reported by
 * the included binding set bits in dirtyFlags. executeBindings later consumes those bits to wire
 * the back button, start button and banner image, then lets the included binding run its own
 * pending work.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.envelope.app.i4.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivityViewModel;
import com.obbetix.fitness.burning.jianshen.ui.views.FitnessNestedScrollView;

public class ActionListActivityBinding extends ActionListBinding {
    /**
     * Sixteen bound views, indices 0 to 15.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views located by
     * id alone.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // The include sits inside the view at slot 3 (the FitnessNestedScrollView), and its
        // binding object lands in slot 5, which is where the constructor reads layoutActionList
        // from.
        includedLayouts.setIncludes(3, new String[]{"layout_aclist_recy"}, new int[]{5}, new int[]{R.layout.layout_aclist_recy});
        viewsWithIds = new SparseIntArray();
        // Views mapped only by id occupy indices 6 to 15 and get no expressions bound.
        viewsWithIds.put(R.id.layout_coordinator, 6);
        viewsWithIds.put(R.id.appBarLayout_aclist, 7);
        viewsWithIds.put(R.id.bar_collapsing_aclist, 8);
        viewsWithIds.put(R.id.img_intermediate_aclist, 9);
        viewsWithIds.put(R.id.img_advanced_aclist, 10);
        viewsWithIds.put(R.id.tv_top_level_aclist, 11);
        viewsWithIds.put(R.id.toolbar_aclist, 12);
        viewsWithIds.put(R.id.lin_bar_aclist, 13);
        viewsWithIds.put(R.id.tv_top_days_aclist, 14);
        viewsWithIds.put(R.id.view_status_bar, 15);
    }

    private final RelativeLayout rootLayout;
    private final Button startButton;
    /**
     * Bit 1 marks a change in the included binding, bit 2 a new view model and bit 4 a full
     * invalidation. The -1 start value has every bit set until the constructor's invalidateAll
     * replaces it with 4.
     */
    private long dirtyFlags = -1L;

    public ActionListActivityBinding(androidx.databinding.DataBindingComponent e, View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 16, includedLayouts, viewsWithIds));
    }

    private ActionListActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, matching the single id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ActionListRecyBinding) bindings[5]
                , (AppBarLayout) bindings[7]
                , (CollapsingToolbarLayout) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (CoordinatorLayout) bindings[6]
                , (LinearLayout) bindings[13]
                , (FitnessNestedScrollView) bindings[3]
                , (Toolbar) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (View) bindings[15]);
        // Marks layoutActionList as contained by this binding; its pending work is checked in
        // hasPendingBindings and flushed at the end of executeBindings.
        this.setContainedBinding(this.layoutActionList);
        this.imgBack.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startButton = (Button) bindings[4];
        this.startButton.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.setRootTag(root);
        // Queues the first full bind, so every view is wired even before a view model is set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutActionList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bits 1 and 2, which loses nothing because bit 4
            // alone passes the 6 mask in executeBindings.
            this.dirtyFlags = 4L;
        }
        this.layoutActionList.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeActionListItem((ActionListRecyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionListItem(ActionListRecyBinding ActionListItem, int fieldId) {
        // Only field id 0 counts. It sets bit 1, and 1 & 6 = 0, so the next pass leaves this
        // binding's own views alone and only executeBindingsOn runs the child.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutActionList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable accepted; any other id returns false so the caller can tell
        // it was ignored.
        if (16 == variableId) {
            this.setViewModel((ActionListActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ActionListActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while bindings run
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionListActivityViewModel viewModel = this.viewModel;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelSyncCommand = null;
        Drawable viewModelImgRes = null;
        // Mask 6 covers bits 2 and 4. For example, after setViewModel dirtyFlags is 2 and 2 & 6 =
        // 2, so the values are read. With a null view model all three locals stay null.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                // read viewModel.backCommand
                viewModelCloseCommand = viewModel.backCommand;
                // read viewModel.startExerciseCommand
                viewModelSyncCommand = viewModel.startExerciseCommand;
                // read viewModel.setImgRes(R.string.primary_banner_front)
                viewModelImgRes = viewModel.setImgRes(R.string.primary_banner_front);
            }
        }
        // A null drawable reaches ImageView.setImageDrawable and clears the banner image.
        if ((dirtyFlags & 6) != 0) {
            this.layoutActionList.setActionListActivityViewModel(viewModel);
            BindingCommandAdapter.onClickCommand(this.imgBack, viewModelCloseCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.bannerImage, viewModelImgRes);
            BindingCommandAdapter.onClickCommand(this.startButton, viewModelSyncCommand, false);
        }
        // Runs on every pass, including passes triggered only by bit 1.
        ViewDataBinding.executeBindingsOn(this.layoutActionList);
    }
}
