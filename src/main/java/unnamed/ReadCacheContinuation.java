package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps readCache's input across suspension. invokeSuspend stores it, sets state's sign bit and re-enters
 * readCache with this object.
 */
final class ReadCacheContinuation extends ContinuationImpl {
    Object input;
    int state;
    final CachedFetcher owner;

    public ReadCacheContinuation(CachedFetcher owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        state |= Integer.MIN_VALUE;
        return this.owner.readCache(null, false, this);
    }
}
