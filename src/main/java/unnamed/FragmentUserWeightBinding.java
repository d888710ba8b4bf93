/*
 * Connects a WeightFragmentViewModel to the weight screen. The constructor maps eight views into
 * slots, three found by binding tag and five by id, and each rebind gives both back views the view
 * model's homeCommand. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object's lock before it writes any view. The
 * value row, unit, picker button and next button are exposed as public fields only, and no binding
 * pass writes them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.splash.WeightFragmentViewModel;

/**
 * Binds WeightFragmentViewModel to the weight screen (fragment_user_weight), laid out as the
 * height screen. The root is the anchor of the number picker popup. Dirty bits: 0x1 view model
 * replaced, 0x2 full refresh.
 */
public class FragmentUserWeightBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id to slot map: the weight row, value text, unit text, picker image and next button take
     * slots 3 to 7, the order in which the private constructor reads them.
     */
    private static final SparseIntArray viewsWithIds;

    public final Button nextButton;

    public final ImageView selectButton;

    public final LinearLayout pickerAnchor;

    public final RelativeLayout selectLayout;

    public final TextView unitText;

    public final TextView valueText;

    protected WeightFragmentViewModel viewModel;

    // views
    private final ImageView backImage;
    private final TextView backText;

    /**
     * All bits are set at first; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rela_weight, 3);
        viewsWithIds.put(R.id.tv_weight, 4);
        viewsWithIds.put(R.id.tv_kg, 5);
        viewsWithIds.put(R.id.img_weight, 6);
        viewsWithIds.put(R.id.btn_next_weight, 7);
    }

    public FragmentUserWeightBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots. Slots 3 to 7 come from viewsWithIds and slots 0 to 2 from tagged views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FragmentUserWeightBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.pickerAnchor = (LinearLayout) bindings[0];
        // The tags of the three tagged views are cleared once each view is in its slot.
        this.pickerAnchor.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.backText = (TextView) bindings[2];
        this.backText.setTag(null);
        this.selectLayout = (RelativeLayout) bindings[3];
        this.valueText = (TextView) bindings[4];
        this.unitText = (TextView) bindings[5];
        this.selectButton = (ImageView) bindings[6];
        this.nextButton = (Button) bindings[7];
        // Registers this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Runs after every field is assigned, since it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 marks the view model as replaced; property id 16 is the same id setVariable maps to
     * this setter.
     */
    public void setViewModel(WeightFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public WeightFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 16 is ignored and reported as not set.
        if (16 == variableId) {
            setViewModel((WeightFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and then clear under the lock, so bits set during this pass stay for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WeightFragmentViewModel viewModel = this.viewModel;
        BindingCommand homeCommand = null;

        // Mask 0x3 tests both bits; with either one set, both back views are rebound.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                // read ViewModel.homeCommand
                homeCommand = viewModel.homeCommand;
            }
            // A null view model leaves homeCommand null, and both back views get null.
            BindingCommandAdapter.onClickCommand(this.backImage, homeCommand, false);
            BindingCommandAdapter.onClickCommand(this.backText, homeCommand, false);
        }
    }
}
