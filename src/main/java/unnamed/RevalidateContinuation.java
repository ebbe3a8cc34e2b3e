package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps revalidate's locals across suspension. invokeSuspend stores the result, sets state's sign bit and
 * re-enters revalidate.
 */
final class RevalidateContinuation extends ContinuationImpl {
    Object first;
    Object second;
    Object result;
    int state;
    String text;
    final CachedFetcher owner;

    public RevalidateContinuation(CachedFetcher owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.revalidate(null, null, this);
    }
}
