/*
 * Continuation object for RefreshHandlerImpl.handle. When resumed, it stores the value, sets the
 * sign bit of resultState, and calls handle again with null arguments, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class HandlerContinuation extends ContinuationImpl {
    public HandlerContinuation(RefreshHandlerImpl impl, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.impl = impl;
    }
    final RefreshHandlerImpl impl;
    Object result;
    int resultState;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        return impl.handle(null, null, null, this);
    }
}
