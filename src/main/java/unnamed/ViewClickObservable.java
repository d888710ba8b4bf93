/*
 * Turns clicks on one view into an RxJava stream. Each subscription installs a ViewClickDisposable
 * as the view's click listener, and every click emits a shared Notification marker until disposal
 * removes the listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.android.MainThreadDisposable;

final class ViewClickObservable extends io.reactivex.Observable<Object> {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        // Off the main thread the check fails and no listener is installed.
        if (!com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewClickObservable.ViewClickDisposable disposable = new ViewClickObservable.ViewClickDisposable(view, observer);
        // The observer receives the disposable before the listener is set, so it holds it before
        // any click can arrive.
        observer.onSubscribe(disposable);
        // Replaces any click listener already set on the view.
        view.setOnClickListener(disposable);
    }

    static final class ViewClickDisposable extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final io.reactivex.Observer<? super Object> observer;

        ViewClickDisposable(View view, io.reactivex.Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Clicks arriving after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread.
            view.setOnClickListener(null);
        }
    }
}
