/*
 * Resumes MdxSessionManager.resolveAndFetch: it keeps the value it is resumed with, sets the sign
 * bit of flags, and calls resolveAndFetch again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResolveAndFetchContinuation extends ContinuationImpl {
    MdxSessionManager owner2;
    int flags;
    Object value;
    final MdxSessionManager owner;

    public ResolveAndFetchContinuation(MdxSessionManager manager, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.value = res;
        this.flags |= Integer.MIN_VALUE;
        return owner.resolveAndFetch(this);
    }
}
