// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the view model base class.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.subjects.PublishSubject;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    protected M model;
    private final UIChangeEvents uc = new UIChangeEvents();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeEvents getUC() {
        return uc;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.startActivityEvent.onNext(new StartActivityRequest(clz, bundle));
    }

    public void finish() {
        uc.finishEvent.onNext(Boolean.TRUE);
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.onNext(Boolean.TRUE);
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only start, pause and destroy reach hooks here; create, resume and stop are dropped,
        // while MVVMHabit's view model also has onCreate, onResume, onStop and onAny hooks for
        // those events.
        switch (event) {
            case ON_START:
                onStart();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public static final class StartActivityRequest {
        public final Class<?> clz;
        public final Bundle bundle;

        StartActivityRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    public static final class UIChangeEvents {
        public final PublishSubject<StartActivityRequest> startActivityEvent = PublishSubject.create();
        public final PublishSubject<Object> finishEvent = PublishSubject.create();
        public final PublishSubject<Object> onBackPressedEvent = PublishSubject.create();
    }
}
