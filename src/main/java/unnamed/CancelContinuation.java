package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Keeps cancel's job across suspension. invokeSuspend stores the result, sets state's sign bit and re-enters
 * cancel.
 */
final class CancelContinuation extends ContinuationImpl {
    Object result;
    final CachedFetcher owner;
    int state;
    Ref.ObjectRef job;

    public CancelContinuation(CachedFetcher owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.cancel(this);
    }
}
