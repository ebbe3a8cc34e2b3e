package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Observer that lets a thread wait for a stream's result: a value, an error or the end of the
 * stream releases the waiting thread, and blockingGet returns the value or throws the error.
 * Subclasses that take many values decide which one to keep.
 */
public class BlockingObserver extends CountDownLatch implements Disposable, ValueWaiter {
    public Object value;
    public Throwable error;
    public Disposable disposable;
    public volatile boolean cancelled;

    public BlockingObserver() {
        super(1);
    }

    public final void onSubscribe(Disposable upstream) {
        this.disposable = upstream;
        if (cancelled) {
            upstream.dispose();
        }
    }

    public void onSuccess(Object value) {
        this.value = value;
        countDown();
    }

    public void onError(Throwable error) {
        this.error = error;
        countDown();
    }

    public final void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        cancelled = true;
        Disposable upstream = this.disposable;
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    /** Waits for the end of the stream; returns the value, or throws the error unchecked. */
    public final Object blockingGet() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                dispose();
                throw wrapOrThrow(e);
            }
        }
        Throwable e = this.error;
        if (e != null) {
            throw wrapOrThrow(e);
        }
        return this.value;
    }

    public final Object awaitValue() {
        return blockingGet();
    }

    public final Object getValue() {
        return blockingGet();
    }

    static RuntimeException wrapOrThrow(Throwable e) {
        if (e instanceof Error) {
            throw (Error) e;
        }
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        return new RuntimeException(e);
    }
}
