/*
 * Checks the view observables and the main-thread scheduler. Each observable emits while
 * subscribed and stops once disposed, and the click and focus tests also check that the view's
 * listener is removed. mainThread posts work to the main looper instead of running it on the
 * calling thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class RxViewObservablesTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets a fresh view with
     * no listeners.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void clicksEmitUntilDisposed() {
        TestObserver<Object> clicks = new ViewClickObservable(view).test();
        view.performClick();
        clicks.dispose();
        view.performClick();
        clicks.assertValueCount(1);
        assertFalse(view.hasOnClickListeners());
    }

    @Test
    public void focusEmitsInitialValueThenChanges() {
        FrameLayout parent = new FrameLayout(view.getContext());
        View other = new View(view.getContext());
        parent.addView(view);
        parent.addView(other);
        // setFocusableInTouchMode also makes the views focusable, so requestFocus can succeed; the
        // second view gives focus somewhere to move.
        view.setFocusableInTouchMode(true);
        other.setFocusableInTouchMode(true);
        TestObserver<Boolean> focus = new FocusValueObservable(view).test();
        view.requestFocus();
        other.requestFocus();
        focus.dispose();
        view.requestFocus();
        // false is the value given on subscribe, true comes when view takes focus, and false when
        // other takes it; the last requestFocus comes after dispose and adds nothing.
        focus.assertValues(false, true, false);
        assertNull(view.getOnFocusChangeListener());
    }

    @Test
    public void layoutChangesEmitUntilDisposed() {
        TestObserver<ViewLayoutChangeEvent> layouts = new ViewLayoutChangeObservable(view).test();
        view.layout(0, 0, 10, 20);
        layouts.dispose();
        view.layout(0, 0, 30, 40);
        layouts.assertValueCount(1);
        ViewLayoutChangeEvent event = layouts.values().get(0);
        assertEquals(10, event.right());
        assertEquals(20, event.bottom());
        // The view was never laid out before, so its old bounds are zero.
        assertEquals(0, event.oldRight());
    }

    @Test
    public void hoverEmitsEventsThePredicateAccepts() {
        TestObserver<MotionEvent> hovers = new HoverEventObservable(view,
                e -> e.getAction() == MotionEvent.ACTION_HOVER_ENTER).test();
        // The return value is true only when the hover listener consumed the event, which here
        // means the predicate accepted it.
        assertTrue(view.dispatchGenericMotionEvent(hover(MotionEvent.ACTION_HOVER_ENTER)));
        assertFalse(view.dispatchGenericMotionEvent(hover(MotionEvent.ACTION_HOVER_MOVE)));
        hovers.dispose();
        assertFalse(view.dispatchGenericMotionEvent(hover(MotionEvent.ACTION_HOVER_ENTER)));
        hovers.assertValueCount(1);
    }

    @Test
    public void mainThreadRunsWorkOnMainLooper() throws Exception {
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        Thread worker = new Thread(() ->
                AndroidSchedulers.mainThread().scheduleDirect(() -> ranOn.set(Looper.myLooper())));
        worker.start();
        worker.join();
        // Robolectric's main looper in its default paused mode runs posted work only when idled,
        // so nothing has run yet.
        assertNull(ranOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ranOn.get());
    }

    private static MotionEvent hover(int action) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1f, 1f, 0);
        // A pointer source such as the mouse is what View.dispatchGenericMotionEvent needs before
        // it routes hover actions to the hover listener.
        event.setSource(InputDevice.SOURCE_MOUSE);
        return event;
    }
}
