/*
 * Subclasses can add members but cannot change how any ListenableFuture method behaves, because
 * every override is final. Completion, results, thrown exceptions, cancellation and listener
 * scheduling all come straight from the wrapped future, and the adapter keeps no state beyond that
 * one reference.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A ListenableFuture that hands every call on to the future it wraps.
 */
public class ListenableFutureAdapter implements ListenableFuture {
    /**
     * Set once in the constructor, and every forwarding method reads this field, never future.
     */
    public final ListenableFuture delegate;
    /** The wrapped future, under the name some readers use (always the same as delegate). */
    public final ListenableFuture future;

    public ListenableFutureAdapter(ListenableFuture delegate) {
        this.delegate = delegate;
        // Both fields point at the same object, so reading either one gives the wrapped future. A
        // null argument is stored as given and fails with NullPointerException only when a method
        // is first called.
        this.future = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
