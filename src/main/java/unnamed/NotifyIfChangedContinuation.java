/*
 * Continuation state for a suspended notifyIfChanged call: on resume it stores the value it
 * received and calls notifyIfChanged again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class NotifyIfChangedContinuation extends ContinuationImpl {
    final ActiveDeviceDiscovery discovery;
    Object savedState;
    Object result;
    int label;

    public NotifyIfChangedContinuation(ActiveDeviceDiscovery activeDeviceDiscovery, Continuation continuation) {
        // continuation must be non-null here, since getContext is called on it.
        super(continuation, continuation.getContext());
        this.discovery = activeDeviceDiscovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Same sign-bit marking as handleDiscoveryResponse's continuation, set just before the
        // method is called again.
        this.label |= Integer.MIN_VALUE;
        return this.discovery.notifyIfChanged(null, null, this);
    }
}
