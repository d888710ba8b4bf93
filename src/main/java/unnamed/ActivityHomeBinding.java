/*
 * Abstract data-binding class for the activity_home layout; static inflate and bind methods create
 * or attach an instance through ViewDataBinding, and a subclass supplies setViewModel for the
 * HomeViewModel that getViewModel returns. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload that takes one, so every path
 * reaches inflateInternal or ViewDataBinding.bind with R.layout.activity_home.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Final, so it stays the view passed to the constructor for the binding's whole lifetime.
     */
    public final LinearLayout rootLayout;

    /**
     * Only a subclass can assign this; this class reads it in getViewModel and never writes it, so
     * it is null until a subclass sets it.
     */
    protected HomeViewModel viewModel;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, FrameLayout navHostFragment, BottomNavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated view is neither attached nor given a parent's layout
        // params.
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(View view, Object component) {
        return (ActivityHomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_home);
    }
}
