/*
 * Suspend lambda that passes a stored TrafficException to ErrorHandler.handleFailed. A
 * cancellation escaping the handler propagates unchanged. Any other failure is logged and reported
 * through onError instead, so the lambda still completes with Unit. It never suspends, so it runs
 * in a single invokeSuspend call.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

final class FailureHandlerRunnable extends SuspendLambda implements Function2<Object, Object, Object> {
    final ErrorHandler errorHandler;
    final TrafficException error;

    @Override
    public final Object invoke(Object input, Object continuation) {
        // create builds a fresh instance carrying the same handler and error, and that instance is
        // run at once; the input argument is not used.
        return ((FailureHandlerRunnable)this.create(input, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure delivered as the start value is rethrown as is, before the handler is called.
        if (object instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) object).exception);
        }
        try {
            this.errorHandler.handleFailed(this.error);
        } catch (CancellationException cEx) {
            throw cEx;
        } catch (Throwable throwable) {
            Log.e(LogTags.defaultTag, "Unexpected failure in async handleFailed", throwable);
            ErrorHandler errorHandler = this.errorHandler;
            // Any other throwable is wrapped into a TrafficException unless it already is one, and
            // then passed to onError.
            Object thrownError = throwable instanceof TrafficException ? (TrafficException)throwable : null;
            if (thrownError == null) {
                thrownError = new TrafficException(throwable);
            }
            errorHandler.onError((TrafficException)thrownError);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FailureHandlerRunnable(this.errorHandler, this.error, (Continuation)continuation);
    }

    public FailureHandlerRunnable(ErrorHandler errorHandler, TrafficException fetchException, Continuation continuation) {
        super(2, continuation);
        this.errorHandler = errorHandler;
        this.error = fetchException;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown without being wrapped; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
