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
 * Data binding for fragment_report, under the field names ReportFragment reads: C the weight chart,
 * D the root (anchor of the BMI pickers), E the BMI view, F the BMI text.
 */
public abstract class ReportBindingBase extends ViewDataBinding {
    public final CardView B;

    public final BurningChart C;

    public final RelativeLayout D;

    public final BMIView E;

    public final TextView F;

    protected ReportFragmentViewModel mViewModel;

    protected ReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CardView B, BurningChart C, RelativeLayout D, BMIView E, TextView F) {
        super(_bindingComponent, _root, _localFieldCount);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
    }

    public abstract void setViewModel(ReportFragmentViewModel viewModel);
}
