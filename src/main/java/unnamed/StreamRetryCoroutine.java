/*
 * Suspend predicate deciding whether a failed active-devices stream is retried, given the failure
 * cause and an attempt number. TrafficException and IOException causes are logged, then a backoff
 * delay runs before it answers true; every other cause answers false at once. A fresh instance is
 * created per invocation, and label marks that the delay has started so a resume returns true.
 */
package unnamed;

import kotlin.Unit;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.time.Duration;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class StreamRetryCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * The cause passed to invoke; null means no retry.
     */
    Object error;
    int label;
    /**
     * Attempt number from invoke; it picks the backoff exponent.
     */
    long retryCount;

    public StreamRetryCoroutine(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object cause, Object attempt, Object continuation) {
        // attempt may arrive as any Number and is narrowed to a long here.
        long longValue = ((Number) attempt).longValue();
        StreamRetryCoroutine streamRetryCoroutine = new StreamRetryCoroutine((Continuation) continuation);
        streamRetryCoroutine.error = cause;
        streamRetryCoroutine.retryCount = longValue;
        return streamRetryCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // Resumed after the delay: a successful resume answers true, a failed one rethrows.
            if (state != 0) {
                if (!(result instanceof Result.Failure)) {
                    return true;
                }
                throw ((Result.Failure) result).exception;
            } else if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            } else {
                Object failure = this.error;
                long attempt = this.retryCount;
                boolean z = false;
                // Only TrafficException and IOException are retried. A null cause or any other
                // error ends the retries.
                if (failure == null || !(failure instanceof TrafficException || failure instanceof IOException)) {
                    return false;
                }
                Duration defaultTimeout = GetStreamingActiveDevicesController.DEFAULT_TIMEOUT;
                bars logger = (bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i((Throwable) failure).j("com/google/android/libraries/youtube/mdx/remote/internal/GetStreamingActiveDevicesController", "requestStream$<anonymous>$<anonymous>$<anonymous>", 75, "GetStreamingActiveDevicesController.kt");
                logger.q("Stream error, will retry after backoff delay.");
                // Exponential backoff, capped at 2^6 seconds.
                Duration duration = Duration.ofSeconds(1L << Math.min((int) attempt, 6));
                duration.getClass();
                // Set before delaying so a resume after suspension takes the label != 0 branch.
                this.label = 1;
                // If the delay completes without suspending, the predicate answers true directly.
                if (DelayUtil.delayOrYield(duration, this) == suspended) {
                    return suspended;
                }
                z = true;
                return z;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
