/*
 * Suspend lambda that waits for a delay and then retries a session by dispatching its page
 * callbacks again. At label 0 it suspends for the delay. After resuming, or at once if the delay
 * did not suspend, it checks the request. With catchFailures set, a cancelled request reports the
 * stored error instead of retrying, and any non-cancellation failure during dispatch is logged and
 * sent to the error handler. Without catchFailures, the retry is dispatched even if the request is
 * cancelled, and failures propagate out of the coroutine.
 */
package unnamed;

import android.util.Log;

import j$.time.Duration;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class RetryRunnable extends SuspendLambda implements Function2<Object, Object, Object> {
    final ErrorHandler errorHandler;
    final TrafficException error;
    final Duration delay;
    /**
     * When false, the request's cancellation is not checked and dispatch failures are rethrown
     * rather than reported.
     */
    final boolean catchFailures;
    final RequestSession session;
    int label;

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((RetryRunnable)this.create(input, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object success) {
        Unit unit;
        switch (label) {
            case 0: {
                if (success instanceof Result.Failure) {
                    throw sneakyThrow(((Result.Failure) success).exception);
                }
                // For example, Duration.ofSeconds(2) gives 2000 ms. A delay of zero or less
                // returns from DelayKt.delay without suspending.
                long delayTime = this.delay.toMillis();
                this.label = 1;
                // If delay did not suspend, break falls through to the retry in this same call.
                // Otherwise the lambda resumes with label 1 and reaches the retry through the
                // default branch.
                if (DelayKt.delay(delayTime, this) != CoroutineSingletons.COROUTINE_SUSPENDED) break;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                if (success instanceof Result.Failure) {
                    throw sneakyThrow(((Result.Failure) success).exception);
                }
                break;
            }
        }
        // The cancellation check applies only with catchFailures; the stored error is reported in
        // place of a retry.
        if (this.catchFailures && this.session.request.isCanceled()) {
            this.errorHandler.onError(this.error);
            unit = Unit.INSTANCE;
        } else {
            try {
                RequestSession requestSession = this.session;
                PageCallback pageCallback = requestSession.callbacks;
                // A null callbacks throws UninitializedPropertyAccessException naming the
                // property, and the catch below treats it like any other failure.
                if (pageCallback == null) {
                    String name = "callbacks";
                    Intrinsics.throwUninitializedPropertyAccessException(name);
                }
                requestSession.dispatch(pageCallback);
            } catch (CancellationException cEx) {
                throw cEx;
            } catch (Throwable throwable) {
                if (!this.catchFailures) {
                    throw throwable;
                }
                Log.e(LogTags.defaultTag, "Unexpected failure in retry runInternal", throwable);
                ErrorHandler errorHandler = this.errorHandler;
                // Any other throwable is wrapped, so the handler always receives a TrafficException.
                TrafficException fEx = throwable instanceof TrafficException ? (TrafficException)throwable : null;
                if (fEx == null) {
                    fEx = new TrafficException(throwable);
                }
                errorHandler.onError(fEx);
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // create copies every captured value into a fresh instance, so each invocation starts at
        // label 0 with its own state.
        return new RetryRunnable(this.delay, this.catchFailures, this.session, this.errorHandler, this.error, (Continuation)continuation);
    }

    public RetryRunnable(Duration duration, boolean catchFailures, RequestSession requestSession, ErrorHandler errorHandler, TrafficException fetchException, Continuation continuation) {
        super(2, continuation);
        this.delay = duration;
        this.catchFailures = catchFailures;
        this.session = requestSession;
        this.errorHandler = errorHandler;
        this.error = fetchException;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
