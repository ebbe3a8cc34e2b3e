/*
 * Continuation object for NotificationComponent.handleRegistration. It keeps slots for account and
 * thread values. When resumed, it stores the input, sets the sign bit of state, and re-enters
 * handleRegistration with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RegistrarContinuation extends ContinuationImpl {
    public RegistrarContinuation(NotificationComponent component, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.component = component;
    }
    final NotificationComponent component;
    Object accountArg;
    Object threadArg;
    Object input;
    int state;
    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        state |= Integer.MIN_VALUE;
        return component.handleRegistration(null, null, null, this);
    }
}
