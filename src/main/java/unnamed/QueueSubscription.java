/*
 * Joins a Reactive Streams Subscription to RxJava's SimpleQueue, so the same object can take
 * demand through request and hand out items through poll, and it adds requestFusion, which takes
 * and returns an int mode.
 */
package unnamed;

import org.reactivestreams.Subscription;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface QueueSubscription extends Subscription, SimpleQueue {
    @Override
    void cancel();

    @Override 
    void clear();

    @Override 
    boolean isEmpty();

    @Override 
    boolean offer(Object o);

    @Override 
    boolean offer(Object o, Object o2);

    @Override 
    Object poll() throws Exception;

    @Override 
    void request(long j);

    int requestFusion(int i);
}
