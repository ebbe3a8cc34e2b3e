package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future completed by a coroutine's result. Cancelling the future also cancels the underlying job.
 */
public final class CoroutineListenableFuture implements ListenableFuture, Continuation2 {
    private final CoroutineJob delegate;
    public final Sentinel listeners;

    public CoroutineListenableFuture(CoroutineJob deferred) {
        this.delegate = deferred;
        this.listeners = new Sentinel();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        runnable.getClass();
        executor.getClass();
        this.listeners.addListener(runnable, executor);
    }

    @Override
    public final CoroutineContext2 getContext() {
        return CoroutineBridge.dispatcherOverride;
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable th;
        // A Failure2 result carries an exception. Any other result is the success value, including
        // null.
        if (result instanceof Failure2) {
            th = ((Failure2) result).exception;
        } else {
            th = null;
        }
        if (th == null) {
            this.listeners.set(result);
            return;
        }
        // Coroutine cancellation becomes future cancellation rather than failure, so isCancelled
        // reports true.
        if (th instanceof CancellationException) {
            this.listeners.cancel(false);
            return;
        }
        // The CAS succeeds only while no value is set. A failure arriving after completion is
        // dropped.
        boolean casSucceeded = FutureBase.atomicHelper.casValue(this.listeners, null, new FutureFailure(th));
        if (casSucceeded) {
            FutureBase.complete(this.listeners);
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        boolean cancel = this.listeners.cancel(z);
        // The job is cancelled only when this call actually cancelled the future.
        if (cancel) {
            CoroutineJob deferred = this.delegate;
            Class<?> cls = deferred.getClass();
            JobCancelledException cancellation = new JobCancelledException(String.valueOf(cls.getSimpleName()).concat(" was cancelled"), null, deferred);
            ((JobImpl) deferred).cancelWithCause(cancellation, null);
        }
        return cancel;
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        timeUnit.getClass();
        return this.listeners.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.listeners.value instanceof FutureCancellation;
    }

    @Override
    public final boolean isDone() {
        Object obj = this.listeners.value;
        // A null value or a PendingFutureRunnable value counts as not done.
        return (obj != null) & (!(obj instanceof PendingFutureRunnable));
    }

    @Override
    public final Object get() {
        return this.listeners.get();
    }
}
