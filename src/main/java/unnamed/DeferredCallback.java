/*
 * Kotlin continuation frame for a suspending SuspendingTransform call: it keeps the resume value
 * and fields that outlive suspension, then re-enters transform.apply with itself so its state
 * machine resumes at the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class DeferredCallback extends ContinuationImpl {
    Object savedValue;
    boolean savedFlag;
    boolean savedOtherFlag;
    Object result;
    int state;
    bxjv savedHandle;
    final SuspendingTransform transform;

    public DeferredCallback(SuspendingTransform transform, Continuation completion) {
        // Takes the caller's coroutine context, or null when there is no completion.
        super(completion, completion != null ? completion.getContext() : null);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.state = this.state | Integer.MIN_VALUE;
        Object returnValue = this.transform.apply(null, this);
        return returnValue;
    }
}
