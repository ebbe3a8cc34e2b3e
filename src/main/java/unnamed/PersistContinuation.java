package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps persist's locals across suspension. invokeSuspend stores the result, sets state's sign bit and
 * re-enters persist.
 */
final class PersistContinuation extends ContinuationImpl {
    Object first;
    Object second;
    Object third;
    Object result;
    final CachedFetcher owner;
    int state;

    public PersistContinuation(CachedFetcher owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.persist(null, null, null, this);
    }
}
