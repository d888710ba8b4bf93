/*
 * Declares the frame that hosts the settings page content and the activity view model. A concrete
 * subclass maps the frame into this constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.settings.SettingActivityViewModel;

/**
 * Data binding for activity_setting: the title bar and the frame that holds the settings page.
 */
public abstract class SettingActivityBindingBase extends ViewDataBinding {
    /**
     * Public so the activity can use this container for the settings page.
     */
    public final FrameLayout frameFragment;

    /**
     * Protected so the subclass's setter stores it and getViewModel returns it.
     */
    protected SettingActivityViewModel viewModel;

    protected SettingActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameFragment) {
        // Passes on how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameFragment = frameFragment;
    }

    public abstract void setViewModel(SettingActivityViewModel viewModel);

    public SettingActivityViewModel getViewModel() {
        return viewModel;
    }
}
