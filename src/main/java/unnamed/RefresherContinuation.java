/*
 * Continuation object for RefreshHandler.refresh. When resumed, it stores the value, sets the sign
 * bit of state, and calls refresh again with a null bundle and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RefresherContinuation extends ContinuationImpl {
    public RefresherContinuation(RefreshHandler impl, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.impl = impl;
    }
    final RefreshHandler impl;
    Object result;
    int state;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return impl.refresh(null, this);
    }
}
