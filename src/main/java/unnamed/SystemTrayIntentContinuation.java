/*
 * Holds the state of a suspended handleIntent call; when resumed, it stores the value it is given
 * and calls handleIntent again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SystemTrayIntentContinuation extends ContinuationImpl {

    Object result;
    int label;
    String savedString;
    final SystemTrayIntentHandler handler;

    public SystemTrayIntentContinuation(SystemTrayIntentHandler systemTrayIntentHandler, Continuation continuation) {
        // Its coroutine context is taken from the caller's continuation.
        super(continuation, continuation.getContext());
        this.handler = systemTrayIntentHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the continuation as resumed before re-entering the handler.
        label |= 0x80000000;
        return handler.handleIntent(null, null, this);
    }

}
