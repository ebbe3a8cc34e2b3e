/*
 * Suspend block that hands a RawResponse from PageCallback.onResponse to the owning
 * CachedFetcher's suspending deliverResponse with the flag false, then completes with Unit.
 * ResultListener2 builds it as a template and wraps it in a FlowCollectorContinuation, so delivery
 * happens only while the fetcher is active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    final CachedFetcher owner;
    final RawResponse response;

    public ResponseContinuation(CachedFetcher owner, RawResponse response, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope typedScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        return new ResponseContinuation(this.owner, this.response, typedContinuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.state != 0) {
                if (!(result instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof Result.Failure)) {
                CachedFetcher owner = this.owner;
                RawResponse response = this.response;
                // state becomes 1 before the call; if deliverResponse suspends, its resume
                // re-enters here in state 1 and just returns Unit, so the response is never
                // delivered twice.
                this.state = 1;
                // The flag is false here, while ErrorReportContinuation passes true when it
                // delivers a response parsed from an HTTP error.
                if (owner.deliverResponse(response, false, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // A Result.Failure result carries a throwable in field exception, which is rethrown unwrapped.
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResponseContinuation(this.owner, this.response, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
