/*
 * Abstract data-binding class for the fragment_my layout, exposing no view fields; static inflate
 * and bind methods produce an instance via ViewDataBinding, and a subclass implements setViewModel
 * for the MyFragmentViewModel that getViewModel returns. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one, so every path
 * uses R.layout.fragment_my.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.my.MyFragmentViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {

    /**
     * Written only by subclasses; null here until a subclass sets it.
     */
    protected MyFragmentViewModel viewModel;

    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MyFragmentViewModel viewModel);

    public MyFragmentViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMyBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    public static FragmentMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(View view, Object component) {
        // Attaches the binding to an existing view, which must have been inflated from
        // fragment_my, instead of inflating a new one.
        return (FragmentMyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my);
    }
}
