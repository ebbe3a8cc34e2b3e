/*
 * Bridges a Deferred to a ListenableFuture: the object is also the Continuation the coroutine
 * resumes, and resumeWith settles the ResolvableFuture in listeners, which serves every get,
 * isDone, isCancelled and listener call. Cancelling goes the other way, from listeners to the
 * Deferred.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Result;
import kotlinx.coroutines.Deferred;

public final class CoroutineListenableFuture implements ListenableFuture, Continuation {
    private final Deferred delegate;
    public final ResolvableFuture listeners;

    public CoroutineListenableFuture(Deferred deferred) {
        this.delegate = deferred;
        this.listeners = ResolvableFuture.create();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // getClass makes a null runnable or executor fail at once with NullPointerException.
        runnable.getClass();
        executor.getClass();
        this.listeners.addListener(runnable, executor);
    }

    @Override
    public final CoroutineContext getContext() {
        return CoroutineBridge.dispatcherOverride;
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable th;
        // A Result.Failure result carries an exception. Any other result is the success value, including
        // null.
        if (result instanceof Result.Failure) {
            th = ((Result.Failure) result).exception;
        } else {
            th = null;
        }
        // A success, even a null value, completes listeners with that value as it is.
        if (th == null) {
            this.listeners.set(result);
            return;
        }
        // A CancellationException ends the future as cancelled, so get throws
        // CancellationException instead of wrapping the error in ExecutionException.
        if (th instanceof CancellationException) {
            this.listeners.cancel(false);
            return;
        }
        this.listeners.setException(th);
    }

    @Override
    public final boolean cancel(boolean z) {
        boolean cancel = this.listeners.cancel(z);
        // Only a cancel that actually changed listeners reaches the Deferred, with no cause; if
        // listeners was already done, cancel returns false and the Deferred is left alone.
        if (cancel) {
            Deferred deferred = this.delegate;
            deferred.cancel((CancellationException) null);
        }
        return cancel;
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        timeUnit.getClass();
        return this.listeners.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.listeners.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.listeners.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.listeners.get();
    }
}
