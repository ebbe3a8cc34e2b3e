/*
 * Resume handle for buildLogEvent. invokeSuspend stores the result, sets the sign bit of label and
 * calls buildLogEvent again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ThreadSyncContinuation extends ContinuationImpl {

    Object result;
    int label;
    ClearcutEventRecorder stateRef;
    final ClearcutEventRecorder owner;

    public ThreadSyncContinuation(ClearcutEventRecorder owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result){
        this.result = result;
        this.label = this.label | 0x80000000;
        return owner.buildLogEvent(this);
    }
}
