package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps storeCache's locals across suspension. invokeSuspend stores the result, sets state's sign bit and
 * re-enters storeCache.
 */
final class StoreCacheContinuation extends ContinuationImpl {
    Object first;
    Object second;
    Object third;
    Object fourth;
    Object result;
    int state;
    final CachedFetcher owner;

    public StoreCacheContinuation(CachedFetcher owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.storeCache(this);
    }
}
