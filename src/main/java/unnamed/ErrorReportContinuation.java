/*
 * Suspend block that turns a request error into either a delivered error response or a failure of
 * the owning CachedFetcher. When the error, viewed as a TrafficException, is an
 * HttpErrorException, CronetRequestUtils.parseInnertubeResponse extracts a RawResponse. That
 * response goes to deliverResponse with the flag true, after which finish runs; otherwise fail
 * receives the original error. State 1 records that deliverResponse was started, so a resume after
 * suspension goes straight to finish.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ErrorReportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    final Throwable error;
    final CachedFetcher owner;

    public ErrorReportContinuation(Throwable error, CachedFetcher owner, Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope typedScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        return new ErrorReportContinuation(this.error, this.owner, typedContinuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.state != 0) {
                if (!(result instanceof Result.Failure)) {
                    this.owner.finish();
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof Result.Failure)) {
                Throwable error = this.error;
                // Only the TrafficException form is tested for HttpErrorException; the original
                // error is kept for fail.
                boolean isWrapped = error instanceof TrafficException;
                RawResponse response = null;
                TrafficException wrapped;
                if (isWrapped) {
                    wrapped = (TrafficException) error;
                } else {
                    wrapped = null;
                }
                // A non-TrafficException gets a new plain TrafficException wrapper, which is never
                // an HttpErrorException, so errors of any other type always end in fail.
                if (wrapped == null) {
                    wrapped = new TrafficException(error);
                }
                if (wrapped instanceof HttpErrorException) {
                    response = CronetRequestUtils.parseInnertubeResponse(new ErrorCause(wrapped));
                }
                CachedFetcher owner = this.owner;
                // A null result from parseInnertubeResponse sends the original error to fail, and
                // finish is not called on that path.
                if (response == null) {
                    owner.fail(error);
                } else {
                    // state is set before the call, so a resume after deliverResponse suspends
                    // skips straight to finish instead of delivering again.
                    this.state = 1;
                    if (owner.deliverResponse(response, true, this) == suspended) {
                        return suspended;
                    }
                    this.owner.finish();
                }
                return Unit.INSTANCE;
            }
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorReportContinuation(this.error, this.owner, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
