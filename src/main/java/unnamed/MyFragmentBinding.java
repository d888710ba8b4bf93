/*
 * Binds a fragment layout with eight clickable rows to a view model of commands. The constructor
 * collects nine views, clears their tags and requests a first bind. setViewModel sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes the flags under the lock and attaches each of
 * the view model's eight commands as the click handler of one row. The layout has no observable
 * fields, so only a new view model or invalidateAll triggers a bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyFragmentBinding extends FragmentMyBinding  {

    /**
     * Both null: the layout has no included layouts and no views found by id alone, so mapBindings
     * finds views only by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final LinearLayout layoutFirst;
    private final LinearLayout layoutSecond;
    private final LinearLayout layoutThird;
    private final LinearLayout layoutFourth;
    private final RelativeLayout layoutFifth;
    private final RelativeLayout layoutSixth;
    private final RelativeLayout layoutSeventh;
    private final RelativeLayout layoutEighth;


    public MyFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of 9 slots: index 0 is the root and 1 to 8 are the rows,
        // read in that order by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private MyFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 is the count of observable fields this binding listens to, which is why onFieldChange
        // always returns false.
        super(bindingComponent, view, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each view, so the view's tag is free again.
        this.rootLayout.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.layoutThird = (LinearLayout) bindings[3];
        this.layoutThird.setTag(null);
        this.layoutFourth = (LinearLayout) bindings[4];
        this.layoutFourth.setTag(null);
        this.layoutFifth = (RelativeLayout) bindings[5];
        this.layoutFifth.setTag(null);
        this.layoutSixth = (RelativeLayout) bindings[6];
        this.layoutSixth.setTag(null);
        this.layoutSeventh = (RelativeLayout) bindings[7];
        this.layoutSeventh.setTag(null);
        this.layoutEighth = (RelativeLayout) bindings[8];
        this.layoutEighth.setTag(null);

        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(view);
        // Marks everything dirty so the first executeBindings writes every click handler, even
        // before a view model is set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the mask 3 in executeBindings includes it, so handlers
            // are rewritten even if the view model is unchanged.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewModel during binding sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.obbetix.fitness.burning.jianshen.ui.main.modular.my.MyFragmentViewModel viewModel = this.viewModel;

        // 3 is bit 0x1 (view model replaced) plus 0x2 (full rebind); either one rebinds all eight
        // rows.
        long viewModelDirtyFlags = dirtyFlags & 3;
        if (viewModelDirtyFlags != 0) {
            // read viewModel.privacyCommand
            BindingCommand viewModelPrivacyCommand = null;
            // read viewModel.informationCommand
            BindingCommand viewModelInformationCommand = null;
            // read viewModel.logoutCommand
            BindingCommand viewModelLogoutCommand = null;
            // read viewModel.voiceCommand
            BindingCommand viewModelVoiceCommand = null;
            // read viewModel.feedbackCommand
            BindingCommand viewModelFeedbackCommand = null;
            // read viewModel.reminderCommand
            BindingCommand viewModelReminderCommand = null;
            // read viewModel.treatyCommand
            BindingCommand viewModelTreatyCommand = null;
            // read viewModel.comingSoonCommand
            BindingCommand viewModelComingSoonCommand = null;

            // With no view model all commands stay null and null is what each row receives below.
            if (viewModel != null) {
                viewModelPrivacyCommand = viewModel.privacyCommand;
                viewModelInformationCommand = viewModel.informationCommand;
                viewModelLogoutCommand = viewModel.logoutCommand;
                viewModelVoiceCommand = viewModel.voiceCommand;
                viewModelFeedbackCommand = viewModel.feedbackCommand;
                viewModelReminderCommand = viewModel.reminderCommand;
                viewModelTreatyCommand = viewModel.treatyCommand;
                viewModelComingSoonCommand = viewModel.comingSoonCommand;
            }


            if ((viewModelDirtyFlags) != 0) {

                // Row mapping by view index: 1 reminder, 2 information, 3 comingSoon, 4 voice, 5
                // feedback, 6 privacy, 7 treaty, 8 logout.
                BindingCommandAdapter.onClickCommand(this.layoutFirst, viewModelReminderCommand, false);
                BindingCommandAdapter.onClickCommand(this.layoutSecond, viewModelInformationCommand, false);
                BindingCommandAdapter.onClickCommand(this.layoutThird, viewModelComingSoonCommand, false);
                BindingCommandAdapter.onClickCommand(this.layoutFourth, viewModelVoiceCommand, false);
                BindingCommandAdapter.onClickCommand(this.layoutFifth, viewModelFeedbackCommand, false);
                BindingCommandAdapter.onClickCommand(this.layoutSixth, viewModelPrivacyCommand, false);
                BindingCommandAdapter.onClickCommand(this.layoutSeventh, viewModelTreatyCommand, false);
                BindingCommandAdapter.onClickCommand(this.layoutEighth, viewModelLogoutCommand, false);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 is the one this class routes to setViewModel and reports in notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.obbetix.fitness.burning.jianshen.ui.main.modular.my.MyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.obbetix.fitness.burning.jianshen.ui.main.modular.my.MyFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the mask 3, so the next executeBindings reattaches all commands.
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners of id 16, then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
