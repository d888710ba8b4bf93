/*
 * A process-wide publish/subscribe bus. post pushes any object into one shared subject, and
 * toObservable filters that stream to a single type, so subscribers only see events posted after
 * they subscribe.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's one event bus.
 */
public class Messenger {
    /**
     * volatile so the double-checked lock in getDefault publishes a fully built instance.
     */
    private static volatile Messenger defaultInstance;
    /**
     * Serialized so post may be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
