/*
 * Abstract base of the result-screen binding: it keeps final references to the app bar, collapsing
 * toolbar, toolbar, scroll view, congratulation texts, images and share button, plus two nested
 * bindings for included layouts, all handed in once by a subclass constructor. The result view
 * model is stored only through the abstract setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obbetix.fitness.burning.jianshen.ui.result.ExerciseResultViewModel;

/**
 * Data binding for exercise_result_act_layout, under the field names ExerciseResultActivity reads
 * (toolbarLayout is the collapsing toolbar, includeBmi the included result_page_list_item).
 */
public abstract class ExerciseResultBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final ImageView championImage;

    public final CollapsingToolbarLayout toolbarLayout;

    public final ImageView ivBack;

    /**
     * A nested binding object rather than a view; its own abstract setTopViewModel is how the
     * header gets a view model.
     */
    public final ExerciseResultTopBindingBase infoItemLayout;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nested binding for the included list item; callers reach its views through this object
     * rather than through fields of this class.
     */
    public final ResultPageListItemBinding includeBmi;

    public final NestedScrollView nestedScrollView;

    public final TextView niceDoneText;

    public final RelativeLayout shareButton;

    public final TextView textCongratulation;

    public final Toolbar toolbar;

    /**
     * Null by default; it is assigned through the abstract setViewModel.
     */
    protected ExerciseResultViewModel viewModel;

    /**
     * The twelve arguments are stored in the order they are declared, with no null checks.
     */
    protected ExerciseResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, ImageView championImage, CollapsingToolbarLayout toolbarLayout
            , ImageView ivBack, ExerciseResultTopBindingBase infoItemLayout, CoordinatorLayout coordinatorLayout
            , ResultPageListItemBinding includeBmi, NestedScrollView nestedScrollView, TextView niceDoneText
            , RelativeLayout shareButton, TextView textCongratulation, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.championImage = championImage;
        this.toolbarLayout = toolbarLayout;
        this.ivBack = ivBack;
        this.infoItemLayout = infoItemLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.includeBmi = includeBmi;
        this.nestedScrollView = nestedScrollView;
        this.niceDoneText = niceDoneText;
        this.shareButton = shareButton;
        this.textCongratulation = textCongratulation;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ExerciseResultViewModel viewModel);
}
