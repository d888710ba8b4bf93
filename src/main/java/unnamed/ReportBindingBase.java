/*
 * Declares the weight card and chart, the BMI view and its text, and the root container of the
 * report page, plus the view model behind them. A concrete subclass maps these views into this
 * constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.report.BurningChart;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.report.ReportFragmentViewModel;
import com.obbetix.fitness.burning.jianshen.ui.views.BMIView;

/**
 * Data binding for fragment_report; rootLayout is the anchor of the BMI pickers.
 */
public abstract class ReportBindingBase extends ViewDataBinding {
    public final CardView weightCard;

    public final BurningChart weightChart;

    /**
     * Public so the page code can anchor its BMI pickers to it.
     */
    public final RelativeLayout rootLayout;

    public final BMIView bmiView;

    public final TextView bmiText;

    /**
     * Protected so the subclass's setter and binding pass share it; no getter exists here.
     */
    protected ReportFragmentViewModel mViewModel;

    protected ReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CardView weightCard, BurningChart weightChart, RelativeLayout rootLayout, BMIView bmiView, TextView bmiText) {
        // Passes on how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.weightCard = weightCard;
        this.weightChart = weightChart;
        this.rootLayout = rootLayout;
        this.bmiView = bmiView;
        this.bmiText = bmiText;
    }

    public abstract void setViewModel(ReportFragmentViewModel viewModel);
}
