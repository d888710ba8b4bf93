/*
 * Binding for the intermediate plan page that watches four observables on its view model and
 * redraws only the views they feed. Each observable change or setter sets one bit in dirtyFlags
 * under the instance lock and requests a rebind. executeBindings then takes and clears the mask,
 * re-reads only the view-model parts whose mask groups are hit, and re-registers listeners on the
 * observables it finds. Last, it pushes values to the recycler view, image and text. The adapter
 * and view model come in through setVariable or their own setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetix.fitness.burning.jianshen.entity.UserEntity;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemBindingAdapter;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.intermediate.PlanInterMediateFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for fragment_plan_inter_mediate: header image by gender, days left and the list of days.
 * Dirty bits: 0x1 list, 0x2 itemCount, 0x4 gender, 0x8 progress, 0x10 adapter, 0x20 viewModel,
 * 0x40 full invalidation.
 */
public class FragmentPlanInterMediateBinding extends ViewDataBinding {
    /**
     * Both are null: every mapped view is found through the layout's binding tags, none by id, and
     * there is no included layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final TextView dayCountText;

    protected PlanItemBindingAdapter adapter;
    protected PlanInterMediateFragmentViewModel viewModel;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x40.
     */
    private long dirtyFlags = -1L;

    public FragmentPlanInterMediateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, image 1, day text 2, recycler view 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentPlanInterMediateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids: 0 list, 1 itemCount, 2 gender, 3 progress.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.dayCountText = (TextView) bindings[2];
        this.dayCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelItems(ObservableList<PlanItemViewModel> ViewModelItems, int fieldId) {
        // Only a whole-value notification (field id 0) counts; the four onChange helpers share
        // this shape and differ only in the bit they set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemCount(ObservableField<Integer> ViewModelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserMGender(ObservableBoolean ViewModelUserMGender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock lets notifications during this pass raise
            // new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        PlanItemBindingAdapter adapter = this.adapter;
        ObservableList viewModelItems = null;
        ObservableField<Integer> viewModelItemCount = null;
        ObservableField<Integer> viewModelProgress = null;
        String remainingDaysText = null;
        boolean viewModelUserMGenderGet = false;
        UserEntity viewModelUser = null;
        ObservableBoolean viewModelUserMGender = null;
        PlanInterMediateFragmentViewModel viewModel = this.viewModel;

        // 0x71 covers the list, the adapter, a new view model and full invalidation: any of them
        // re-reads itemBinding and items and rebinds the adapter below.
        if ((dirtyFlags & 0x71L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Keeps local field 0 listening to the current items list, dropping the old list's
            // listener when the view model changed or is null.
            updateRegistration(0, viewModelItems);
        }
        // 0x64 covers gender, view model and full invalidation; a null view model or user leaves
        // the gender false.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.user
                viewModelUser = viewModel.user;
            }
            if (viewModelUser != null) {
                // read viewModel.user.mGender
                viewModelUserMGender = viewModelUser.mGender;
            }
            updateRegistration(2, viewModelUserMGender);
            if (viewModelUserMGender != null) {
                viewModelUserMGenderGet = viewModelUserMGender.get();
            }
        }
        // 0x6a covers itemCount, progress, view model and full invalidation; both values are
        // re-read together because the text needs both.
        if ((dirtyFlags & 0x6aL) != 0) {
            if (viewModel != null) {
                // read viewModel.itemCount
                viewModelItemCount = viewModel.itemCount;
                // read viewModel.progress
                viewModelProgress = viewModel.progress;
            }
            // Registers both observables, so a set call on either one raises its own bit and
            // rebuilds the remaining-days text.
            updateRegistration(1, viewModelItemCount);
            updateRegistration(3, viewModelProgress);
            Integer viewModelItemCountValue = (viewModelItemCount != null) ? viewModelItemCount.get() : null;
            // safeUnbox turns a missing value into 0. Example: itemCount 30 and progress 10 give
            // 30 - 10 + 1 = 21, shown as "21"; with both fields null the text is "1".
            Integer viewModelProgressValue = (viewModelProgress != null) ? viewModelProgress.get() : null;
            // read String.valueOf((itemCount - progress) + 1)
            remainingDaysText = String.valueOf(ViewDataBinding.safeUnbox(viewModelItemCountValue) - ViewDataBinding.safeUnbox(viewModelProgressValue) + 1);
        }
        // The layout manager is set only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            // Uses the recycler view's own context, laid out vertically by LinearLayoutManager's
            // default.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // The adapter field may be null here; the three trailing nulls fill the call's
            // remaining arguments.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The static helper picks the header image from the gender flag, which is false when
            // no user is present.
            PlanInterMediateFragmentViewModel.setImgName(this.imageView, viewModelUserMGenderGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            TextViewBindingAdapter.setText(this.dayCountText, remainingDaysText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList<PlanItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelItemCount((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelUserMGender((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelProgress((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x10, which falls in the 0x71 group, so a new adapter also re-reads the list and
     * rebinds the recycler view.
     */
    public void setAdapter(PlanItemBindingAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 2 is the variable id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 16 are accepted; any other id leaves both fields untouched and returns false.
        boolean setVariableSet = false;
        if (2 == variableId) {
            setAdapter((PlanItemBindingAdapter) variable);
            setVariableSet = true;
        } else if (16 == variableId) {
            setViewModel((PlanInterMediateFragmentViewModel) variable);
            setVariableSet = true;
        }
        return setVariableSet;
    }

    /**
     * Sets bit 0x20, which every mask group includes, so a new view model refreshes the list, the
     * image and the text on the next pass.
     */
    public void setViewModel(PlanInterMediateFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
