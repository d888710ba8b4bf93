/*
 * Holds typed references to eleven image views of a training screen's bottom section, plus the
 * view model they are bound to. A concrete subclass maps the views, hands them to this constructor
 * and implements setBottomVm.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel;

/**
 * Data binding for layout_train_bottom: the eleven training plan cards.
 */
public abstract class LayoutTrainBottomBinding extends ViewDataBinding {
    /**
     * Public and final so screen code can reach each card image directly; each is assigned once in
     * the constructor.
     */
    public final ImageView imgAbsTraining7;

    public final ImageView imgArmsTraining;

    public final ImageView imgBodyStretch;

    public final ImageView imgClassicSport;

    public final ImageView imgEveningStretch;

    public final ImageView imgHiitGrease;

    public final ImageView imgLegsButtocks;

    public final ImageView imgLowerBodyStretch;

    public final ImageView imgMorningStretch;

    public final ImageView imgNeckStretch;

    public final ImageView imgUpperBodyStretch;

    /**
     * Protected so the subclass's setter can store the model and its binding pass can read it.
     */
    protected TrainningFragmentViewModel bottomVm;

    protected LayoutTrainBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgAbsTraining7, ImageView imgArmsTraining, ImageView imgBodyStretch
            , ImageView imgClassicSport, ImageView imgEveningStretch, ImageView imgHiitGrease
            , ImageView imgLegsButtocks, ImageView imgLowerBodyStretch, ImageView imgMorningStretch
            , ImageView imgNeckStretch, ImageView imgUpperBodyStretch) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAbsTraining7 = imgAbsTraining7;
        this.imgArmsTraining = imgArmsTraining;
        this.imgBodyStretch = imgBodyStretch;
        this.imgClassicSport = imgClassicSport;
        this.imgEveningStretch = imgEveningStretch;
        this.imgHiitGrease = imgHiitGrease;
        this.imgLegsButtocks = imgLegsButtocks;
        this.imgLowerBodyStretch = imgLowerBodyStretch;
        this.imgMorningStretch = imgMorningStretch;
        this.imgNeckStretch = imgNeckStretch;
        this.imgUpperBodyStretch = imgUpperBodyStretch;
    }

    /**
     * The concrete binding decides how the model feeds the eleven images.
     */
    public abstract void setBottomVm(TrainningFragmentViewModel bottomVm);
}
