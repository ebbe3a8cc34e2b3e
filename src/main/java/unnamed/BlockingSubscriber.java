package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Base of the subscribers that let a thread wait for a stream's result. A subclass keeps the value
 * or the error it takes and counts done down; blockingGet waits for that, then returns the value
 * or throws the error unchecked.
 */
public abstract class BlockingSubscriber {
    public Object value;
    public Throwable error;
    public final CountDownLatch done = new CountDownLatch(1);

    public final Object blockingGet() {
        if (done.getCount() != 0) {
            try {
                done.await();
            } catch (InterruptedException e) {
                throw BlockingObserver.wrapOrThrow(e);
            }
        }
        Throwable e = this.error;
        if (e != null) {
            throw BlockingObserver.wrapOrThrow(e);
        }
        return this.value;
    }

    // blockingGet under the other names the callers use.
    public final Object awaitValue() {
        return blockingGet();
    }

    public final Object await() {
        return blockingGet();
    }
}
