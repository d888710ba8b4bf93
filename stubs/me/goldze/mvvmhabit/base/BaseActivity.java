// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the activity base class.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private final CompositeDisposable uiEvents = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        registerUIChangeEvents();
        viewModel.registerRxBus();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiEvents.clear();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        return (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(viewModelClass(getClass()));
    }

    /**
     * The view model class is type argument 1 of the nearest generic superclass that names it.
     */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> clz) {
        for (Class<?> c = clz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class) {
                    return ((Class<?>) args[1]).asSubclass(BaseViewModel.class);
                }
            }
        }
        return BaseViewModel.class;
    }

    /**
     * Only start-activity, finish and back-press events are forwarded here, and they arrive
     * through RxJava subjects whatever the lifecycle state; MVVMHabit's base class observes
     * LiveData events and also shows and dismisses a dialog and starts a container activity.
     */
    private void registerUIChangeEvents() {
        BaseViewModel.UIChangeEvents uc = viewModel.getUC();
        uiEvents.add(uc.startActivityEvent.subscribe(request -> startActivity(request.clz, request.bundle)));
        uiEvents.add(uc.finishEvent.subscribe(o -> finish()));
        uiEvents.add(uc.onBackPressedEvent.subscribe(o -> onBackPressed()));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
