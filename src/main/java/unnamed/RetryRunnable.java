package unnamed;

import android.util.Log;

import j$.time.Duration;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Waits for the delay, then dispatches the session again. If failures are caught and the request
 * was cancelled meanwhile, it reports the stored error instead.
 */
final class RetryRunnable extends SuspendLambda implements BiPredicate2 {
    final ErrorHandler errorHandler;
    final FetchException error;
    final Duration delay;
    final boolean catchFailures;
    final RequestSession session;
    int label;

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((RetryRunnable)this.create(input, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object success) {
        Unit unit;
        switch (label) {
            case 0: {
                if (success instanceof Failure2) {
                    throw sneakyThrow(((Failure2)success).cause);
                }
                long delayTime = this.delay.toMillis();
                // The label is set before delaying, so a resume goes straight to the dispatch
                // step.
                this.label = 1;
                if (Delays.delay(delayTime, this) != SuspendMarker.COROUTINE_SUSPENDED) break;
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
            default: {
                if (success instanceof Failure2) {
                    throw sneakyThrow(((Failure2)success).cause);
                }
                break;
            }
        }
        // The cancelled check applies only when catchFailures is set. The stored error then goes
        // to the handler instead of a dispatch.
        if (this.catchFailures && this.session.request.isCanceled()) {
            this.errorHandler.onError(this.error);
            unit = Unit.INSTANCE;
        } else {
            try {
                RequestSession requestSession = this.session;
                PageCallback pageCallback = requestSession.callbacks;
                // callbacks must be set before a retry runs. Otherwise a lateinit error is thrown.
                if (pageCallback == null) {
                    String name = "callbacks";
                    LateinitError lateinitError = new LateinitError("lateinit property " + name + " has not been initialized");
                    NullChecks.throwUninitialized(lateinitError, NullChecks.class.getName());
                    throw lateinitError;
                }
                requestSession.dispatch(pageCallback);
            } catch (CancellationException cEx) {
                throw cEx;
            } catch (Throwable throwable) {
                // Without catchFailures, the failure propagates to the caller unchanged.
                if (!this.catchFailures) {
                    throw throwable;
                }
                Log.e(LogTags.defaultTag, "Unexpected failure in retry runInternal", throwable);
                ErrorHandler errorHandler = this.errorHandler;
                // Any other throwable is wrapped, so the handler always receives a FetchException.
                FetchException fEx = throwable instanceof FetchException ? (FetchException)throwable : null;
                if (fEx == null) {
                    fEx = new FetchException(throwable);
                }
                errorHandler.onError(fEx);
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new RetryRunnable(this.delay, this.catchFailures, this.session, this.errorHandler, this.error, (Continuation2)continuation);
    }

    public RetryRunnable(Duration duration, boolean catchFailures, RequestSession requestSession, ErrorHandler errorHandler, FetchException fetchException, Continuation2 continuation) {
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
