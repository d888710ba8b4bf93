/*
 * Emits a View's focus state as booleans: the current hasFocus value first, as the initial value,
 * then each focus change Android reports. Each subscription sets its own listener on the view and
 * clears it on disposal. A later subscriber's listener replaces an earlier one.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * 监听View获取焦点事件
 */
final class FocusValueObservable extends InitialValueObservable<Boolean> {
    private final View view;

    FocusValueObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeListener(Observer<? super Boolean> observer) {
        FocusDisposable disposable = new FocusDisposable(view, observer);
        // onSubscribe runs before the listener is set, so the observer holds its disposable before
        // any focus event can arrive.
        observer.onSubscribe(disposable);
        view.setOnFocusChangeListener(disposable);
    }

    @Override
    protected Boolean getInitialValue() {
        return view.hasFocus();
    }

    static final class FocusDisposable extends MainThreadDisposable implements View.OnFocusChangeListener {
        private final View view;
        private final Observer<? super Boolean> observer;

        FocusDisposable(View view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // A focus event that arrives after disposal but before the listener is removed is
            // dropped here.
            if (!isDisposed()) {
                observer.onNext(hasFocus);
            }
        }
    }
}
