/*
 * Declares the information screen's root layout and gender switch as public fields. It also holds
 * the view model that a subclass stores through setViewModel. getViewModel returns that stored
 * value, which is null before the first call.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.duma.ld.mylibrary.SwitchView;
import com.obbetix.fitness.burning.jianshen.ui.settings.information.InformationFragmentViewModel;

/**
 * Data binding for fragment_information. The root is the anchor of the number picker popup.
 */
public abstract class InformationBindingBase extends ViewDataBinding {
    public final LinearLayout anchorView;

    public final SwitchView genderSwitch;

    protected InformationFragmentViewModel viewModel;

    /**
     * anchorView and genderSwitch are assigned once here and cannot change for the life of the
     * binding.
     */
    protected InformationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout anchorView, SwitchView genderSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.genderSwitch = genderSwitch;
    }

    public abstract void setViewModel(InformationFragmentViewModel viewModel);

    public InformationFragmentViewModel getViewModel() {
        return viewModel;
    }
}
