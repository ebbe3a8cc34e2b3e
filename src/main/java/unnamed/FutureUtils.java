package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Blocking reads of futures: with a timeout and a fallback value, with a fallback when not yet
 * done, or with the failure's cause turned into an exception by a mapper function.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /**
     * Waits at most timeout for the value. A failure, a cancellation, a timeout or an interrupt
     * (which is kept on the thread) yields fallback.
     */
    public static Object getWithTimeout(Future future, long timeout, TimeUnit unit, Object fallback) {
        try {
            return future.get(timeout, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return fallback;
        } catch (ExecutionException | TimeoutException | CancellationException e) {
            return fallback;
        }
    }

    /** The value of a future that is already done and succeeded; otherwise fallback. */
    public static Object getOrDefault(Future future, Object fallback) {
        if (!future.isDone()) {
            return fallback;
        }
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException | CancellationException e) {
            return fallback;
        }
    }

    /** Waits for the value without being interrupted; a failure is thrown as ExecutionException. */
    public static Object getFutureValue(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    /**
     * Waits for the value. A failure's cause (or the cancellation) goes through mapper, and the
     * exception it returns is thrown as it is; the caller's context decides its type X.
     */
    public static <X extends Exception> Object getChecked(Future future, Function mapper) throws X {
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            throw (X) mapper.apply(e.getCause());
        } catch (CancellationException e) {
            throw (X) mapper.apply(e);
        }
    }

    /**
     * Waits for the value. A failure's cause (or the cancellation) goes through mapper; an unchecked
     * result is thrown as it is, a checked one inside an IllegalStateException.
     */
    public static Object getUnchecked(Future future, Function mapper) {
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            throw asUnchecked((Throwable) mapper.apply(e.getCause()));
        } catch (CancellationException e) {
            throw asUnchecked((Throwable) mapper.apply(e));
        }
    }

    /**
     * Waits at most timeout for the value. A failure's cause (or the cancellation) goes through
     * mapper and the exception it returns is thrown; a timeout is thrown as TimeoutException.
     */
    public static Object awaitResult(Future future, Function mapper, long timeout, TimeUnit unit) throws Exception {
        try {
            return Uninterruptibles.getUninterruptibly(future, timeout, unit);
        } catch (ExecutionException e) {
            throw (Exception) mapper.apply(e.getCause());
        } catch (CancellationException e) {
            throw (Exception) mapper.apply(e);
        }
    }

    private static RuntimeException asUnchecked(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }
}
