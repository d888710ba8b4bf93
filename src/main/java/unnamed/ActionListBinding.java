/*
 * Base binding for the action list screen. Its constructor receives each view of the layout once
 * and stores it in a final field, so the screen reaches views without lookups. The included action
 * list part has its own binding, layoutActionList, with its own view model setter. setViewModel is
 * left to the concrete binding, which stores the view model in the protected viewModel field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obbetix.fitness.burning.jianshen.ui.aclist.ActionListActivityViewModel;
import com.obbetix.fitness.burning.jianshen.ui.views.FitnessNestedScrollView;

/**
 * Data binding for activity_action_list, under the field names ActionListActivity reads.
 */
public abstract class ActionListBinding extends ViewDataBinding {
    /**
     * This is the binding of the included layout_aclist_recy, which holds the count, calories and
     * list views.
     */
    public final ActionListRecyBinding layoutActionList;

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ImageView imgStrengthHigh;

    public final ImageView imgBack;

    public final ImageView imgStrengthMiddle;

    public final ImageView bannerImage;

    public final CoordinatorLayout layoutContent;

    public final LinearLayout toolbarBackground;

    public final FitnessNestedScrollView nestedScrollView;

    public final Toolbar toolbar;

    public final TextView tvToolbarTitle;

    public final TextView tvLevel;

    public final View viewStatusBar;

    /**
     * This holds the last view model given to setViewModel and stays null before that.
     */
    protected ActionListActivityViewModel viewModel;

    protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionListRecyBinding layoutActionList, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar
            , ImageView imgStrengthHigh, ImageView imgBack, ImageView imgStrengthMiddle, ImageView bannerImage
            , CoordinatorLayout layoutContent, LinearLayout toolbarBackground, FitnessNestedScrollView nestedScrollView
            , Toolbar toolbar, TextView tvToolbarTitle, TextView tvLevel, View viewStatusBar) {
        // _localFieldCount is the number of observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutActionList = layoutActionList;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.imgStrengthHigh = imgStrengthHigh;
        this.imgBack = imgBack;
        this.imgStrengthMiddle = imgStrengthMiddle;
        this.bannerImage = bannerImage;
        this.layoutContent = layoutContent;
        this.toolbarBackground = toolbarBackground;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvLevel = tvLevel;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * The concrete binding decides how the view model reaches the views; the included binding has
     * its own setter.
     */
    public abstract void setViewModel(ActionListActivityViewModel viewModel);
}
