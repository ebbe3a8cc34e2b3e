/*
 * Continuation object for NotificationComponent.handleUpdate. It keeps slots for account, thread
 * and action values, an index, a request and a payload. When resumed, it records the input, sets
 * the sign bit of state, and re-enters handleUpdate with null and zero arguments, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RefreshContinuation extends ContinuationImpl {
    public RefreshContinuation(NotificationComponent component, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.component = component;
    }
    final NotificationComponent component;
    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        state |= Integer.MIN_VALUE;
        return component.handleUpdate(null, null, null, 0, null, this);
    }
    Object accountArg;
    Object threadArg;
    Object actionArg;
    int index;
    DeviceInfo2 request;
    ClickSource payload;
    Object input;
    int state;
}
