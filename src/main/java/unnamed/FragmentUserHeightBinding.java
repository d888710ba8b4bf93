/*
 * Holds the height screen's views as public fields for the code that drives the screen, plus the
 * protected view model that a subclass stores through its setViewModel implementation. The
 * subclass constructor passes each view in. getViewModel returns whatever the last setter stored,
 * and null before any call.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.splash.HeightFragmentViewModel;

/**
 * Data binding for fragment_user_height: the height row, its picker button, the value and the
 * next button. The root is the anchor of the number picker popup.
 */
public abstract class FragmentUserHeightBinding extends ViewDataBinding {
    public final Button nextButton;

    public final ImageView selectButton;

    public final LinearLayout pickerAnchor;

    public final RelativeLayout selectLayout;

    public final TextView unitText;

    public final TextView valueText;

    protected HeightFragmentViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The six views must come from the subclass's slot mapping in parameter order.
     */
    protected FragmentUserHeightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button nextButton, ImageView selectButton, LinearLayout pickerAnchor
            , RelativeLayout selectLayout, TextView unitText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.selectButton = selectButton;
        this.pickerAnchor = pickerAnchor;
        this.selectLayout = selectLayout;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(HeightFragmentViewModel viewModel);

    public HeightFragmentViewModel getViewModel() {
        return viewModel;
    }
}
