/*
 * Connects a GenderFragmentViewModel to the gender screen views. The constructor maps the layout's
 * views into slots, and each rebind gives both back views the view model's homeCommand.
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock before it touches any view. The gender check
 * box and next button are only exposed as fields, and no binding pass writes them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.splash.GenderFragmentViewModel;

/**
 * Binds GenderFragmentViewModel to the gender screen (fragment_user_gender). A checked
 * genderCheck means male. Dirty bits: 0x1 view model replaced, 0x2 full refresh.
 */
public class FragmentUserGenderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; the private
     * constructor reads these slots into the public fields.
     */
    private static final SparseIntArray viewsWithIds;

    public final CheckBox genderCheck;

    public final Button nextButton;

    protected GenderFragmentViewModel viewModel;

    // views
    private final LinearLayout rootLayout;
    private final ImageView backImage;
    private final TextView backText;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cb_gender, 3);
        viewsWithIds.put(R.id.btn_next_gender, 4);
    }

    public FragmentUserGenderBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots. Slots 3 and 4 come from viewsWithIds and slots 0 to 2 from tagged views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FragmentUserGenderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it is in its slot.
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.backText = (TextView) bindings[2];
        this.backText.setTag(null);
        this.genderCheck = (CheckBox) bindings[3];
        this.nextButton = (Button) bindings[4];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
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
     * Sets bit 0x1 so the next executeBindings re-reads homeCommand, then notifies property id 16,
     * the same id setVariable accepts.
     */
    public void setViewModel(GenderFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public GenderFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not applied.
        if (16 == variableId) {
            setViewModel((GenderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set by another thread during
        // this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenderFragmentViewModel viewModel = this.viewModel;
        BindingCommand homeCommand = null;

        // 0x3 covers both the view model bit and the full refresh bit, so either one rebinds the
        // back views.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                // read ViewModel.homeCommand
                homeCommand = viewModel.homeCommand;
            }
            // With a null view model the command stays null, and both back views receive null.
            BindingCommandAdapter.onClickCommand(this.backImage, homeCommand, false);
            BindingCommandAdapter.onClickCommand(this.backText, homeCommand, false);
        }
    }
}
