/*
 * Binds a settings screen's title text and back button to a SettingActivityViewModel. A title
 * change or a new view model ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, reads the observable title and the back command, and writes them
 * to the views. The frame in slot 3 is looked up by resource id and only handed to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.settings.SettingActivityViewModel;

public class SettingActivityBinding extends SettingActivityBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views in this map are found by resource id; frame_fragment fills slot 3 of the 4-slot
        // array.
        viewsWithIds.put(R.id.frame_fragment, 3);
    }

    private final ImageView actionButton;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    /**
     * Bits: 0x1 title, 0x2 view model, 0x4 full invalidation; the value stays -1 until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SettingActivityBinding(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 equals the number of local field ids handled in onFieldChange, where only 0, the title field,
        // exists.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (ImageView) bindings[1];
        this.actionButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelMTitleField(ObservableField<String> ViewModelMTitleField, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableField reports on set, marks the title
        // dirty.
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
            // 0x4 is the full-invalidation bit here and is part of both masks, 0x7 and 0x6, so
            // every view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a title change that lands mid-pass
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMTitleFieldGet = null;
        BindingCommand viewModelBackCommand = null;
        SettingActivityViewModel viewModel = this.viewModel;

        // The title is read whenever any bit is set, because 0x7 covers the title, the view model
        // and full invalidation. A null view model registers null and sets null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // backCommand is a plain field, so it is re-read only for a new view model or full
            // invalidation, not for a title change.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
            }

            ObservableField<String> viewModelMTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelMTitle = viewModel.title;
            }
            // Local field id 0 must match case 0 in onFieldChange, which maps title changes to bit 0x1.
            updateRegistration(0, viewModelMTitle);


            if (viewModelMTitle != null) {
                // read viewModel.title.get()
                viewModelMTitleFieldGet = viewModelMTitle.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The back command is rebound under the same 0x6 mask that read it, so a title-only
            // pass leaves the click handler as it is.
            BindingCommandAdapter.onClickCommand(this.actionButton, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelMTitleFieldGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean setVariableSet = false;
        // 16 is the view model's variable id; any other id returns false.
        if (16 == variableId) {
            setViewModel((SettingActivityViewModel) variable);
            setVariableSet = true;
        }
        return setVariableSet;
    }

    @Override
    public void setViewModel(SettingActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

}
