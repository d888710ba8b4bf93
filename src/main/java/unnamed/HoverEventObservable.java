/*
 * Turns hover events on a View into an Observable, passing on only events the predicate accepts.
 * Each main-thread subscription creates a HoverDisposable, hands it to the observer and installs
 * it as the view's hover listener, and disposing clears that listener. Since setOnHoverListener
 * replaces the previous listener, a newer subscription on the same view takes over from an older
 * one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

final class HoverEventObservable extends Observable<MotionEvent> {
    private final Predicate<? super MotionEvent> predicate;
    private final View view;

    HoverEventObservable(View view, Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // When this returns false, no disposable is created and no listener is installed.
        if (Preconditions.checkMainThread(observer)) {
            HoverDisposable disposable = new HoverDisposable(this.view, this.predicate, observer);
            // onSubscribe comes before the listener is set, so the observer can dispose before any
            // event arrives.
            observer.onSubscribe(disposable);
            this.view.setOnHoverListener(disposable);
        }
    }

    static final class HoverDisposable extends MainThreadDisposable implements View.OnHoverListener {
        private final Observer<? super MotionEvent> observer;
        private final Predicate<? super MotionEvent> predicate;
        private final View view;

        HoverDisposable(View view, Predicate<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View v, MotionEvent event) {
            if (isDisposed()) {
                // Returning false tells the view the hover was not handled.
                return false;
            }
            try {
                if (!this.predicate.test(event)) {
                    return false;
                }
                this.observer.onNext(event);
                return true;
            } catch (Exception e) {
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
