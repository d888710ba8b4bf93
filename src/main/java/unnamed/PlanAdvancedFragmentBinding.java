/*
 * Binds an advanced-plan screen to a PlanAdvancedFragmentViewModel and a PlanItemBindingAdapter.
 * The screen has a RecyclerView of plan items, an image chosen from the user's gender flag, and a
 * remaining-days count. The two setters and the four observed fields each OR a bit into dirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, reads only the fields whose
 * bits are set, re-registers listeners by local id and updates the matching views. The layout
 * manager is installed only on full invalidation.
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
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.advanced.PlanAdvancedFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PlanAdvancedFragmentBinding extends PlanAdvancedFragmentBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Dirty bits: 0x1 list, 0x2 itemCount, 0x4 gender, 0x8 progress, 0x10 adapter, 0x20
     * viewModel, 0x40 full invalidation. The initial -1 lasts until invalidateAll sets 0x40.
     */
    private long dirtyFlags = -1L;

    public PlanAdvancedFragmentBinding(DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects 4 views: index 0 is the root layout, 1 the image, 2 the day text
        // and 3 the list, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PlanAdvancedFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 equals the number of local field ids handled in onFieldChange: 0 list, 1 itemCount, 2
        // gender, 3 progress.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.imageView.setTag(null);
        this.dayCountText.setTag(null);
        // invalidateAll sets 0x40, so the first pass also installs the layout manager, which no
        // other bit does.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelMCurrentDay(ObservableField<Integer> ViewModelMCurrentDay, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks progress
        // dirty (0x8).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMTotalDays(ObservableField<Integer> ViewModelMTotalDays, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMUserMGender(ObservableBoolean ViewModelMUserMGender, int fieldId) {
        // ObservableBoolean also reports set with fieldId 0; the gender bit 0x4 triggers only the
        // image update.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<PlanItemViewModel> ViewModelObservableList, int fieldId) {
        // Any list change reaches here with fieldId 0, so each insert, removal or move sets 0x1
        // and reruns the adapter binding in the 0x71 branch.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
            // Assigning 0x40 replaces any pending bits; every branch in executeBindings tests
            // 0x40, so nothing is lost.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        PlanItemBindingAdapter adapter = this.adapter;
        ObservableList viewModelObservableList = null;
        ObservableField<Integer> viewModelTotalDays = null;
        Integer viewModelTotalDaysValue = null;
        ObservableField<Integer> viewModelCurrentDay = null;
        Integer viewModelCurrentDayValue = null;
        String remainingDaysText = null;
        boolean viewModelUserMGenderGet = false;
        UserEntity viewModelUser = null;
        PlanAdvancedFragmentViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelUserMGender = null;

        // 0x71 means full invalidation, a new view model, a new adapter or a list change; all four
        // feed the same setAdapter call.
        if ((dirtyFlags & 0x71L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelObservableList = viewModel.items;
            }
            // Local field id 0 must match case 0 in onFieldChange, which maps list changes to 0x1.
            updateRegistration(0, viewModelObservableList);

        }
        // 0x64 covers the gender flag; a null view model or user leaves the flag false when it is
        // passed to setImgName.
        if ((dirtyFlags & 0x64L) != 0) {


            if (viewModel != null) {
                // read viewModel.user
                viewModelUser = viewModel.user;
            }
            if (viewModelUser != null) {
                // read viewModel.user.mGender
                viewModelUserMGender = viewModelUser.mGender;
            }
            // Local field id 2 must match case 2 in onFieldChange, which maps gender changes to 0x4.
            updateRegistration(2, viewModelUserMGender);


            if (viewModelUserMGender != null) {
                // read viewModel.user.mGender.get()
                viewModelUserMGenderGet = viewModelUserMGender.get();
            }
        }
        // 0x6a covers itemCount and progress, both of which the remaining-days text needs.
        if ((dirtyFlags & 0x6aL) != 0) {


            if (viewModel != null) {
                // read viewModel.itemCount
                viewModelTotalDays = viewModel.itemCount;
                // read viewModel.progress
                viewModelCurrentDay = viewModel.progress;
            }
            // Ids 1 and 3 must match the cases in onFieldChange that set 0x2 and 0x8.
            updateRegistration(1, viewModelTotalDays);
            updateRegistration(3, viewModelCurrentDay);


            // Both values are unboxed with safeUnbox below, so null counts as 0. For example,
            // itemCount 30 and progress 10 give the text 21, and with both null the text is 1.
            if (viewModelTotalDays != null) {
                // read viewModel.itemCount.get()
                viewModelTotalDaysValue = viewModelTotalDays.get();
            }
            if (viewModelCurrentDay != null) {
                // read viewModel.progress.get()
                viewModelCurrentDayValue = viewModelCurrentDay.get();
            }


            // read String.valueOf((itemCount - progress) + 1)
            remainingDaysText = String.valueOf(ViewDataBinding.safeUnbox(viewModelTotalDaysValue) - ViewDataBinding.safeUnbox(viewModelCurrentDayValue) + 1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // A new LinearLayoutManager is created only on full invalidation, so rebinding for
            // data changes keeps the list's current manager.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // setAdapter receives the view model's item binding and list plus the adapter set from
            // outside; the three trailing nulls leave the other BindingRecyclerViewAdapters
            // options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The static helper on the view model picks the image for the gender flag.
            PlanAdvancedFragmentViewModel.setImgName(this.imageView, viewModelUserMGenderGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            TextViewBindingAdapter.setText(this.dayCountText, remainingDaysText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id equals the first argument of an updateRegistration call in executeBindings;
        // ids above 3 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<PlanItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelMTotalDays((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelMUserMGender((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMCurrentDay((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAdapter(PlanItemBindingAdapter adapter) {
        // 0x10 is only in the 0x71 mask, so a new adapter rebinds the list but not the image or
        // the text.
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean setVariableSet = false;
        // 2 selects the adapter and 16 the view model; any other id returns false without storing
        // anything.
        if (2 == variableId) {
            setAdapter((PlanItemBindingAdapter) variable);
            setVariableSet = true;
        } else if (16 == variableId) {
            setViewModel((PlanAdvancedFragmentViewModel) variable);
            setVariableSet = true;
        }
        return setVariableSet;
    }

    @Override
    public void setViewModel(PlanAdvancedFragmentViewModel viewModel) {
        // 0x20 is in every mask except the layout-manager one, so a new view model re-reads and
        // rewrites all three data-bound views.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

}
