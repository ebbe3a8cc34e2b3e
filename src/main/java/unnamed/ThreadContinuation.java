/*
 * Continuation object for NotificationComponent.handleThread. It keeps an account slot and thread
 * EventData. When resumed, it stores the input, sets the sign bit of state, and re-enters
 * handleThread with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ThreadContinuation extends ContinuationImpl {
    public ThreadContinuation(NotificationComponent component, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.component = component;
    }
    final NotificationComponent component;
    Object input;
    int state;
    Object accountArg;
    EventData threadData;
    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        state |= Integer.MIN_VALUE;
        return component.handleThread(null, null, null, this);
    }
}
