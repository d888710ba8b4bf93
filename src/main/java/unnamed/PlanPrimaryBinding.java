/*
 * Binds a plan screen to a PlanPrimaryFragmentViewModel and a PlanItemBindingAdapter. The model's
 * items list and item binding feed a RecyclerView through the given adapter, the user's gender
 * flag picks the image, and a number derived from itemCount and progress is written to the text
 * view. Four observables report through onFieldChange into bits 0x1 to 0x8 of mDirtyFlags. The two
 * setters add 0x10 and 0x20, and invalidateAll sets 0x40. executeBindings copies and clears that
 * mask, then redoes only the parts whose mask overlaps it.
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
import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.primary.PlanPrimaryFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PlanPrimaryBinding extends PlanPrimaryBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views located by id, so all four slots come from views the
        // layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 is the full-rebind bit. It lies inside every mask in executeBindings (0x71, 0x64,
     * 0x6a), and it is the only bit that installs the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 is items, 1 itemCount, 2 user.mGender and
     * 3 progress. The handlers named for total days and current day take itemCount and progress.
     * Each handler sets bit 1 shifted left by its slot, only for fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<PlanItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelMTotalDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelMUserMGender((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMCurrentDay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Id 2 is the adapter and 16 the model, the same ids the setters pass to
     * notifyPropertyChanged. A wrong type under either id throws ClassCastException, and any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((PlanItemBindingAdapter) variable);
        } else if (16 == variableId) {
            setViewModel((PlanPrimaryFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is only in mask 0x71, so a new adapter rebinds the RecyclerView but leaves the image
     * and text as they are.
     */
    @Override
    public void setAdapter(PlanItemBindingAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 0x20 is in all three masks, so a new model rereads and re-registers every observable and
     * redoes the list, image and text.
     */
    @Override
    public void setViewModel(PlanPrimaryFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public PlanPrimaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PlanPrimaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observable slots, 0 to 3, matching onFieldChange; the casts take view
        // slots 0 to 3, with the root LinearLayout in slot 0.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.llRoot.setTag(null);
        this.itemsView.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind, so the first pass also sets the layout manager.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so bits set during this pass are left for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewText = null;
        ObservableList viewModelObservableList = null;
        PlanItemBindingAdapter adapter = this.adapter;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelMUserMGenderGet = false;
        PlanPrimaryFragmentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 covers items, adapter, model and full rebind. Only the items list is registered
            // (slot 0); itemBinding is read here but not observed, so a new itemBinding on the
            // same model waits for one of those four bits.
            if ((dirtyFlags & 0x71L) != 0) {

                // read viewModel.itemBinding
                viewModelItemBinding = (viewModel != null) ? viewModel.itemBinding : null;
                // read viewModel.items
                viewModelObservableList = (viewModel != null) ? viewModel.items : null;
                updateRegistration(0, viewModelObservableList);
            }
            // 0x64 = gender (0x4) | view model | full rebind. Only mGender is registered, not
            // user, so a different user is seen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.user
                UserEntity viewModelMUser = (viewModel != null) ? viewModel.user : null;


                // read viewModel.user.mGender
                ObservableBoolean viewModelMUserMGender = (viewModelMUser != null) ? viewModelMUser.mGender : null;
                updateRegistration(2, viewModelMUserMGender);


                if (viewModelMUserMGender != null) {
                    // read viewModel.user.mGender.get()
                    viewModelMUserMGenderGet = viewModelMUserMGender.get();
                }
            }
            // 0x6a covers itemCount (0x2), progress (0x8), model and full rebind. Both fields are
            // re-registered each time the block runs.
            if ((dirtyFlags & 0x6aL) != 0) {

                // read viewModel.itemCount
                ObservableField<Integer> viewModelMTotalDays = (viewModel != null) ? viewModel.itemCount : null;
                // read viewModel.progress
                ObservableField<Integer> viewModelMCurrentDay = (viewModel != null) ? viewModel.progress : null;
                updateRegistration(1, viewModelMTotalDays);
                updateRegistration(3, viewModelMCurrentDay);

                // A null Integer unboxes to 0. Example: itemCount 30 and progress 10 give 30 - 10
                // + 1 = 21, shown as "21". With no model both are 0, giving "1". Nothing bounds
                // the result, so progress 7 against itemCount 5 shows "-1".
                Integer viewModelMTotalDaysGet = (viewModelMTotalDays != null) ? viewModelMTotalDays.get() : null;
                Integer viewModelMCurrentDayGet = (viewModelMCurrentDay != null) ? viewModelMCurrentDay.get() : null;

                // read viewModel.itemCount.get() - viewModel.progress.get() + 1
                textViewText = String.valueOf(ViewDataBinding.safeUnbox(viewModelMTotalDaysGet) - ViewDataBinding.safeUnbox(viewModelMCurrentDayGet) + 1);
            }
        }
        // Only a full rebind creates a new LinearLayoutManager. Only invalidateAll sets 0x40, so
        // this happens on the first pass and after each later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.itemsView.setLayoutManager(new LinearLayoutManager(this.itemsView.getContext()));
        }
        // Passes the current item binding, list and adapter together. Any one of items, adapter or
        // model changing rebinds with all three.
        if ((dirtyFlags & 0x71L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.itemsView, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null view model, user or mGender passes false.
            com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.primary.PlanPrimaryFragmentViewModel.setImgName(this.imageView, viewModelMUserMGenderGet);
        }
        // Runs whenever itemCount, progress or the model changed, even if the resulting text is
        // unchanged.
        if ((dirtyFlags & 0x6aL) != 0) {

            TextViewBindingAdapter.setText(this.textView, textViewText);
        }
    }

    /**
     * Slot 0 maps to 0x1, which lies only in mask 0x71, so a list change refreshes only the
     * RecyclerView binding.
     */
    private boolean onChangeViewModelObservableList(ObservableList<PlanItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 maps to 0x2, in mask 0x6a, so an itemCount change recomputes the text.
     */
    private boolean onChangeViewModelMTotalDays(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMTotalDays, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 maps to 0x4, in mask 0x64, which redoes only the image.
     */
    private boolean onChangeViewModelMUserMGender(androidx.databinding.ObservableBoolean ViewModelMUserMGender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 maps to 0x8, also in 0x6a, so a progress change recomputes the text.
     */
    private boolean onChangeViewModelMCurrentDay(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMCurrentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.itemCount
        flag 2 (0x4L): viewModel.user.mGender
        flag 3 (0x8L): viewModel.progress
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
