/*
 * Keeps eleven training images in step with the user's gender flag from a
 * TrainningFragmentViewModel. Every image is set by one static helper that receives the image
 * view, the flag and a number fixed for that view. The only observable is user.mGender, registered
 * in slot 0 and mapped to bit 0x1. setBottomVm adds 0x2 and invalidateAll sets 0x4, and any of
 * these bits makes executeBindings reread the flag and set all eleven images together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.base.BurningBaseViewMode;
import com.obbetix.fitness.burning.jianshen.entity.UserEntity;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel;

public class TrainningBottomBinding extends LayoutTrainBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no views located by id: all twelve view slots come from bound views,
        // with the root in slot 0 and the images in slots 1 to 11.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout llRoot;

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
     * 0x4 is the full-rebind bit. executeBindings tests only the mask 0x7, so this has the same
     * effect on the views as a gender change or a new model.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 exists, since the constructor declares one observable slot, so any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomVmMUserMGender((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Id 4 is the one setBottomVm reports through notifyPropertyChanged. A wrong type under 4
     * throws ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setBottomVm((TrainningFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets 0x2 under the lock and requests a rebind; the images change on the
     * next pass, not here.
     */
    @Override
    public void setBottomVm(TrainningFragmentViewModel BottomVm) {
        this.bottomVm = BottomVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public TrainningBottomBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for 12 slots: the root plus the eleven images.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private TrainningBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. The image casts follow the base constructor's
        // parameter order rather than slot order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
        );
        this.imgAbsTraining7.setTag(null);
        this.imgArmsTraining.setTag(null);
        this.imgBodyStretch.setTag(null);
        this.imgClassicSport.setTag(null);
        this.imgEveningStretch.setTag(null);
        this.imgHiitGrease.setTag(null);
        this.imgLegsButtocks.setTag(null);
        this.imgLowerBodyStretch.setTag(null);
        this.imgMorningStretch.setTag(null);
        this.imgNeckStretch.setTag(null);
        this.imgUpperBodyStretch.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with the full-rebind bit and sets every image.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock; a change during the pass sets fresh bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bottomVmMUserMGenderGet = false;
        // The view model is read through the BurningBaseViewMode type, and user is taken from
        // that type.
        BurningBaseViewMode bottomVm = this.bottomVm;
        androidx.databinding.ObservableBoolean bottomVmMUserMGender = null;

        // 0x7 covers all three bits, so the flag is reread and re-registered on a gender change, a
        // new model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            // read bottomVm.user
            UserEntity bottomVmMUser = (bottomVm != null) ? bottomVm.user : null;


            // read bottomVm.user.mGender
            bottomVmMUserMGender = (bottomVmMUser != null) ? bottomVmMUser.mGender : null;
            // user is not observed. A new user on the same view model is seen only after
            // setBottomVm or invalidateAll.
            updateRegistration(0, bottomVmMUserMGender);


            if (bottomVmMUserMGender != null) {
                // read bottomVm.user.mGender.get()
                bottomVmMUserMGenderGet = bottomVmMUserMGender.get();
            }
        }
        // Each image gets its own fixed third argument, paired line by line with its view, so
        // moving a number moves it to another view. With no view model, user or gender flag,
        // false is passed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgAbsTraining7, bottomVmMUserMGenderGet, 6);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgArmsTraining, bottomVmMUserMGenderGet, 9);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgBodyStretch, bottomVmMUserMGenderGet, 10);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgClassicSport, bottomVmMUserMGenderGet, 5);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgEveningStretch, bottomVmMUserMGenderGet, 14);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgHiitGrease, bottomVmMUserMGenderGet, 7);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgLegsButtocks, bottomVmMUserMGenderGet, 8);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgLowerBodyStretch, bottomVmMUserMGenderGet, 15);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgMorningStretch, bottomVmMUserMGenderGet, 11);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgNeckStretch, bottomVmMUserMGenderGet, 13);
            com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel.setTrainningImgRes(this.imgUpperBodyStretch, bottomVmMUserMGenderGet, 12);
        }
    }

    /**
     * A change on the registered gender flag (fieldId 0) sets 0x1. Example: the flag flips, 0x1 &
     * 0x7 is nonzero, and all eleven images are set again with the new value.
     */
    private boolean onChangeBottomVmMUserMGender(androidx.databinding.ObservableBoolean BottomVmMUserMGender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): bottomVm.user.mGender
        flag 1 (0x2L): bottomVm
        flag 2 (0x4L): null
    flag mapping end*/
}
