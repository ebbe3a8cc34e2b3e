package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Observer that keeps the first value a SnapshotStream delivers; blockingGet waits for that value
 * (or for the end of the stream, giving null, or its error, rethrown) and returns it.
 */
public final class FirstSnapshotObserver {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable error;

    /** Takes the first value; later values are ignored. */
    public synchronized void onNext(Object next) {
        if (done.getCount() != 0) {
            value = next;
            done.countDown();
        }
    }

    /** Ends the wait with the error, unless a value came first. */
    public synchronized void onError(Throwable throwable) {
        if (done.getCount() != 0) {
            error = throwable;
            done.countDown();
        }
    }

    /** Ends the wait with no value, unless a value came first. */
    public void onComplete() {
        done.countDown();
    }

    /**
     * Waits until the first value, the error or the end of the stream arrives, and returns the
     * value (null when the stream ended empty). An error is rethrown unchecked.
     */
    public Object blockingGet() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        synchronized (this) {
            if (error != null) {
                if (error instanceof RuntimeException) {
                    throw (RuntimeException) error;
                }
                if (error instanceof Error) {
                    throw (Error) error;
                }
                throw new RuntimeException(error);
            }
            return value;
        }
    }
}
