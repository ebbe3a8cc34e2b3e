package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps fetchFromCache's locals across suspension. invokeSuspend stores the result, sets state's sign bit and
 * re-enters fetchFromCache with this object.
 */
final class FetchCacheContinuation extends ContinuationImpl {
    Object first;
    Object second;
    boolean flag;
    boolean otherFlag;
    Object result;
    int state;
    String tag;
    final CachedFetcher owner;

    public FetchCacheContinuation(CachedFetcher owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.fetchFromCache(null, null, null, null, false, false, this);
    }
}
