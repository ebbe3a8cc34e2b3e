/*
 * Resume handle for buildThreadEvent. It keeps three SyncTimingBuilder fields across a suspension,
 * stores the result, sets the sign bit of label and calls buildThreadEvent again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ThreadUpdateContinuation extends ContinuationImpl {

    Object result;
    int label;
    SyncTimingBuilder sourceBuilder;
    SyncTimingBuilder threadBuilder;
    SyncTimingBuilder updateBuilder;
    final ClearcutEventRecorder owner;

    public ThreadUpdateContinuation(ClearcutEventRecorder owner, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result){
        this.result = result;
        this.label = this.label | 0x80000000;
        return owner.buildThreadEvent(this);
    }
}
