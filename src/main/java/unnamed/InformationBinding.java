/*
 * Binds the user information fragment to an InformationFragmentViewModel: it shows the user's
 * weight and height as text and attaches the view model's click commands to the two row layouts.
 * Weight and height are ObservableFloat fields watched as local fields 0 and 1, so editing one
 * refreshes only its own text. Bits in dirtyFlags: 1 weight, 2 height, 4 view model, 8 full
 * refresh. executeBindings reads and clears them and updates each view whose mask overlaps.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.duma.ld.mylibrary.SwitchView;
import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.UserEntity;
import com.obbetix.fitness.burning.jianshen.ui.settings.information.InformationFragmentViewModel;

public class InformationBinding extends InformationBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout weightLayout;
    private final TextView weightText;
    private final LinearLayout heightLayout;
    private final TextView heightText;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are no included layouts. Only the gender switch is found by id, at index 5; the
        // other five views are found through their binding tags.
        sViewsWithIds.put(R.id.switch_gender, 5);
    }

    public InformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Index 0 is the root layout, which the base
        // class holds as anchorView.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (SwitchView) bindings[5]);
        this.anchorView.setTag((Object) null);
        this.weightLayout = (LinearLayout) bindings[1];
        this.weightLayout.setTag((Object) null);
        this.weightText = (TextView) bindings[2];
        this.weightText.setTag((Object) null);
        this.heightLayout = (LinearLayout) bindings[3];
        this.heightLayout.setTag((Object) null);
        this.heightText = (TextView) bindings[4];
        this.heightText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeViewModelMUserMHeight(ObservableFloat object, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the height dirty; true lets the base class
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelMUserMWeight(ObservableFloat object, int fieldId) {
        // Same rule for the weight, on bit 1.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this binding's own flags decide.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone stands for a full refresh; every mask in executeBindings includes it.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps any change made during binding for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InformationFragmentViewModel viewModel = this.viewModel;
        BindingCommand heightCommand = null;
        BindingCommand weightCommand = null;
        String weightTextString = null;
        String heightTextString = null;
        // 15 covers all four bits, so this block is skipped only when nothing is dirty.
        if ((15L & dirtyFlags) != 0L) {
            ObservableFloat weight;
            // 12 = 8|4: the commands change only with a new view model or a full refresh.
            if ((12L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    heightCommand = viewModel.heightCommand;
                    weightCommand = viewModel.weightCommand;
                }
            }

            UserEntity user = null;
            // user is read whenever any bit is set, because both the weight and height branches
            // need it.
            if (viewModel != null) {
                user = viewModel.user;
            }

            // 13 = 8|4|1. Example: a weight change sets bit 1; 1 & 13 = 1, so the weight text
            // updates, and 1 & 14 = 0, so the height text is left alone.
            if ((13L & dirtyFlags) != 0L) {
                weight = null;
                if (user != null) {
                    weight = user.mWeight;
                }

                // Points local field 0 at the current weight observable, or drops the watch when
                // the user or view model is null.
                this.updateRegistration(0, weight);
                // A missing weight shows as "0.0"; a value of 65.5f shows as "65.5", with no unit
                // or rounding.
                weightTextString = String.valueOf(weight != null ? weight.get() : 0.0F);
            }

            if ((14L & dirtyFlags) != 0L) {
                weight = null;
                if (user != null) {
                    weight = user.mHeight;
                }

                this.updateRegistration(1, weight);
                heightTextString = String.valueOf(weight != null ? weight.get() : 0.0F);
            }
        }

        // Click handlers are set again only under mask 12, so a weight or height change does not
        // reattach them.
        long tmp = dirtyFlags & 12L;
        if (tmp != 0L) {
            BindingCommandAdapter.onClickCommand(this.weightLayout, heightCommand, false);
            BindingCommandAdapter.onClickCommand(this.heightLayout, weightCommand, false);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.weightText, weightTextString);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.heightText, heightTextString);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMUserMWeight((ObservableFloat) object, fieldId);
            case 1:
                return this.onChangeViewModelMUserMHeight((ObservableFloat) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(InformationFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // 16 is the variable id that setVariable accepts.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setViewModel((InformationFragmentViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
