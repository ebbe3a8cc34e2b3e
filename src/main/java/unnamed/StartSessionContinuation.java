/*
 * Resume state for RemoteControlRequester.startSession. When resumed, it stores the result and
 * calls startSession again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StartSessionContinuation extends ContinuationImpl {
    int label;
    Object result;
    CapturedLocal captured;
    final RemoteControlRequester owner;

    public StartSessionContinuation(RemoteControlRequester owner, Continuation continuation2) {
        super(continuation2, continuation2.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the continuation as resumed while leaving the lower label
        // bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startSession(null, 0, null, this);
    }
}
