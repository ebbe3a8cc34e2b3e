/*
 * Continuation state for a suspended handleDiscoveryResponse call: on resume it stores the value
 * it received and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class HandleDiscoveryResponseContinuation extends ContinuationImpl {
    final ActiveDeviceDiscovery discovery;
    Object result;
    int label;

    public HandleDiscoveryResponseContinuation(ActiveDeviceDiscovery activeDeviceDiscovery, Continuation continuation) {
        // A null parent continuation gives a null context.
        super(continuation, continuation != null ? continuation.getContext() : null);
        this.discovery = activeDeviceDiscovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling again, the Kotlin coroutine convention by
        // which a suspend method recognizes its own resumed continuation; the response argument is
        // null on this path.
        this.label |= Integer.MIN_VALUE;
        return this.discovery.handleDiscoveryResponse(null, this);
    }
}
