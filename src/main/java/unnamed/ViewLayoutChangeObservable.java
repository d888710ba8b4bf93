/*
 * Turns a view's layout changes into an RxJava stream of ViewLayoutChangeEvent values. Each
 * subscription made on the main thread creates a LayoutChangeObserver. That object is both the
 * disposable handed to the observer and the listener added to the view, and disposing it removes
 * the listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewLayoutChangeObservable extends Observable<ViewLayoutChangeEvent> {
    private final View view;

    ViewLayoutChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super ViewLayoutChangeEvent> observer) {
        // When checkMainThread fails, subscription stops here and no listener is attached.
        if (!com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
            return;
        }

        LayoutChangeObserver listener = new LayoutChangeObserver(this.view, observer);
        observer.onSubscribe(listener);
        this.view.addOnLayoutChangeListener(listener);
    }

    static final class LayoutChangeObserver extends MainThreadDisposable implements View.OnLayoutChangeListener {

        private final Observer<? super ViewLayoutChangeEvent> observer;
        private final View view;

        LayoutChangeObserver(View view, Observer<? super ViewLayoutChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.view.removeOnLayoutChangeListener(this);
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Once the observer is disposed, any layout callbacks that still arrive are dropped
            // instead of forwarded.
            if (!this.isDisposed()) {
                this.observer.onNext(ViewLayoutChangeEvent.create(view,
                        left, top, right, bottom,
                        oldLeft, oldTop, oldRight, oldBottom));
            }
        }
    }
}
