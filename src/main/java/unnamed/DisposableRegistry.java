/*
 * Keeps RxJava subscriptions in one process-wide CompositeDisposable. add ignores null, and remove
 * takes a subscription out of the set and disposes it.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableRegistry {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) {
            subscriptions.add(s);
        }
    }

    public static void remove(Disposable s) {
        if (s != null) {
            // Unlike remove, delete does not dispose, so dispose is called right after it.
            subscriptions.delete(s);
            s.dispose();
        }
    }
}
