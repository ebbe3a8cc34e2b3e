package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a FutureCompleter. It holds its completer only weakly, so a completer
 * that nobody keeps can be collected (its finalizer then fails this future). All future calls go
 * to the delegate, which the completer resolves.
 */
public final class WeakCompleterFuture implements ListenableFuture {
    public final WeakReference completerReference;
    public final CompleterFuture delegate = new CompleterFuture(this);

    public WeakCompleterFuture(FutureCompleter completer) {
        this.completerReference = new WeakReference(completer);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
