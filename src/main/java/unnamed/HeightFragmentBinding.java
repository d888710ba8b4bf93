/*
 * Binds the height-entry layout to a HeightFragmentViewModel. The constructor maps the layout's
 * views into an eight-slot array. Setting the view model or invalidating sets bits in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and wires the view
 * model's homeCommand as the click handler of both back views. No observable fields are tracked,
 * so only a new view model or a full invalidation refreshes anything.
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
import com.obbetix.fitness.burning.jianshen.ui.splash.HeightFragmentViewModel;

public class HeightFragmentBinding extends FragmentUserHeightBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives layout view ids their slots 3 to 7 in the bindings array; slots 0 to 2 are the root
     * and the two back views, found through their layout tags instead.
     */
    private static final SparseIntArray viewsWithIds;

    // views
    private final ImageView backImage;
    private final TextView backText;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; starting at -1 keeps
     * hasPendingBindings true until the first pass clears it.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rela_height, 3);

        viewsWithIds.put(R.id.tv_height, 4);

        viewsWithIds.put(R.id.tv_cm, 5);

        viewsWithIds.put(R.id.img_height, 6);

        viewsWithIds.put(R.id.btn_next_height, 7);

    }

    public HeightFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7: the three tagged views plus the five listed in
        // viewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private HeightFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (Button) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[0], (RelativeLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // pickerAnchor is the base-class view passed in from bindings[0].
        this.pickerAnchor.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.backText = (TextView) bindings[2];
        this.backText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings wires the commands even if no view
        // model is ever set.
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
        synchronized(this) {
        // Assigns rather than ORs; 0x2 alone already falls inside the 0x3 mask that
        // executeBindings checks.
        this.dirtyFlags = 0x2;
    }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(HeightFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending invalidation bit; notifyPropertyChanged then reports
            // variable 16 to listeners on this binding.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the same variable id setViewModel reports; any other id is left alone and returns
        // false, so the caller knows it was not consumed.
        if (16 == variableId) {
            setViewModel((HeightFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeightFragmentViewModel viewModel = this.viewModel;
        BindingCommand homeCommand = null;

        if ((dirtyFlags & 0x3) != 0) {


            if ((dirtyFlags & 0x3) != 0) {

                // With no view model, homeCommand stays null and both back views receive a null
                // command.
                if (viewModel != null) {
                    // read ViewModel.homeCommand
                    homeCommand = viewModel.homeCommand;
                }
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            // Both back views share one command, so a tap on either runs homeCommand.
            BindingCommandAdapter.onClickCommand(this.backImage, homeCommand, false);
            BindingCommandAdapter.onClickCommand(this.backText, homeCommand, false);
        }
    }
}
