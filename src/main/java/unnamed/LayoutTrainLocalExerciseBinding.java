/*
 * Picks the pictures of five training cards from a gender flag that is reached through the view
 * model's user. executeBindings follows view model, then user, then mGender, with a null check at
 * each step. It registers that ObservableBoolean as local field 0 and passes its value, with a
 * fixed card index, to a static helper on the view model for each image. Setting the view model
 * sets bit 0x2, a flag change arriving through onFieldChange sets 0x1, and invalidateAll resets
 * the bits to 0x4; any bit redraws all five images. The five card containers are exposed to other
 * code, but nothing is bound to them here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.entity.UserEntity;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel;

/**
 * Binding for layout_train_local_exercise: five local training cards, each a clickable container
 * with an image that follows the user's gender flag. Dirty bits: 0x1 gender, 0x2 localexerciseVm,
 * 0x4 full rebind.
 */
public class LayoutTrainLocalExerciseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is a tagged view, so no id-only slots are needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Public so other code can attach handlers; this class only clears their tags.
     */
    public final RelativeLayout layoutAbsTraining;
    public final RelativeLayout layoutChestTraining;
    public final RelativeLayout layoutLegTraining;
    public final RelativeLayout layoutArmTraining;
    public final RelativeLayout layoutShoulderBack;
    public final ImageView imgAbsTraining;
    public final ImageView imgChestTraining;
    public final ImageView imgLegTraining;
    public final ImageView imgArmTraining;
    public final ImageView imgShoulderBack;

    /**
     * May be null, in which case the flag reads false and the images are set as for false.
     */
    protected TrainningFragmentViewModel localexerciseVm;

    // views
    private final LinearLayout llRoot;

    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutTrainLocalExerciseBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: 0 the root, 1 to 5 the card containers, 6 to 10 their images.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private LayoutTrainLocalExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable, mGender, is registered, under local id 0.
        super(bindingComponent, root, 1);
        // The casts must follow the slot order given in the delegating constructor's comment, or
        // they fail at runtime.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.layoutAbsTraining = (RelativeLayout) bindings[1];
        this.layoutAbsTraining.setTag(null);
        this.layoutChestTraining = (RelativeLayout) bindings[2];
        this.layoutChestTraining.setTag(null);
        this.layoutLegTraining = (RelativeLayout) bindings[3];
        this.layoutLegTraining.setTag(null);
        this.layoutArmTraining = (RelativeLayout) bindings[4];
        this.layoutArmTraining.setTag(null);
        this.layoutShoulderBack = (RelativeLayout) bindings[5];
        this.layoutShoulderBack.setTag(null);
        this.imgAbsTraining = (ImageView) bindings[6];
        this.imgAbsTraining.setTag(null);
        this.imgChestTraining = (ImageView) bindings[7];
        this.imgChestTraining.setTag(null);
        this.imgLegTraining = (ImageView) bindings[8];
        this.imgLegTraining.setTag(null);
        this.imgArmTraining = (ImageView) bindings[9];
        this.imgArmTraining.setTag(null);
        this.imgShoulderBack = (ImageView) bindings[10];
        this.imgShoulderBack.setTag(null);
        setRootTag(root);
        // Forces a full first binding so the images are set before the first frame.
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits; 0x4 alone passes the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLocalexerciseVmUserMGender((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id also sent to notifyPropertyChanged by the setter; any other id returns
        // false.
        if (7 == variableId) {
            setLocalexerciseVm((TrainningFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLocalexerciseVm(TrainningFragmentViewModel LocalexerciseVm) {
        // Written outside the lock; the next executeBindings reads the field after taking the
        // flags.
        this.localexerciseVm = LocalexerciseVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model, its user or the flag is missing.
        boolean localexerciseVmUserMGenderGet = false;
        TrainningFragmentViewModel localexerciseVm = this.localexerciseVm;
        ObservableBoolean localexerciseVmUserMGender = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read localexerciseVm.user
            UserEntity localexerciseVmUser = (localexerciseVm != null) ? localexerciseVm.user : null;
            // read localexerciseVm.user.mGender
            localexerciseVmUserMGender = (localexerciseVmUser != null) ? localexerciseVmUser.mGender : null;
            // Moves the listener to whichever flag is current; null drops the old registration.
            updateRegistration(0, localexerciseVmUserMGender);
            if (localexerciseVmUserMGender != null) {
                localexerciseVmUserMGenderGet = localexerciseVmUserMGender.get();
            }
        }
        // Entries 0 to 4 of the view model's image table are the five local cards.
        if ((dirtyFlags & 0x7L) != 0) {
            // All five images are redrawn on any bit, even when only the flag changed.
            TrainningFragmentViewModel.setTrainningImgRes(this.imgAbsTraining, localexerciseVmUserMGenderGet, 0);
            TrainningFragmentViewModel.setTrainningImgRes(this.imgChestTraining, localexerciseVmUserMGenderGet, 1);
            TrainningFragmentViewModel.setTrainningImgRes(this.imgLegTraining, localexerciseVmUserMGenderGet, 2);
            TrainningFragmentViewModel.setTrainningImgRes(this.imgArmTraining, localexerciseVmUserMGenderGet, 3);
            TrainningFragmentViewModel.setTrainningImgRes(this.imgShoulderBack, localexerciseVmUserMGenderGet, 4);
        }
    }

    private boolean onChangeLocalexerciseVmUserMGender(ObservableBoolean LocalexerciseVmUserMGender, int fieldId) {
        // fieldId 0 is the whole-value change from ObservableBoolean.set; other ids do not mark
        // the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
