package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps deliverResponse's locals across suspension. invokeSuspend stores the result, sets state's sign bit and
 * re-enters deliverResponse.
 */
final class FlagContinuation extends ContinuationImpl {
    Object value;
    boolean flag;
    Object result;
    int state;
    final CachedFetcher owner;

    public FlagContinuation(CachedFetcher owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.deliverResponse(null, false, this);
    }
}
