/*
 * Flow collector that passes each emitted active-devices response to the discovery object's
 * handleDiscoveryResponse. It returns COROUTINE_SUSPENDED when that call suspends and Unit
 * otherwise. It also acts as a function adapter. getFunctionDelegate builds a new delegate naming
 * handleDiscoveryResponse on the same discovery object on every call, and both equals and hashCode
 * go through that delegate.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class DiscoveryResponseCollector implements FlowCollector, FunctionAdapter {
    final ActiveDeviceDiscovery discovery;

    public DiscoveryResponseCollector(ActiveDeviceDiscovery activeDeviceDiscovery) {
        this.discovery = activeDeviceDiscovery;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new bwre(2, this.discovery, ActiveDeviceDiscovery.class, "handleDiscoveryResponse", "handleDiscoveryResponse(Lcom/google/protos/youtube/api/innertube/InnertubeGetActiveDevicesService$GetActiveDevicesResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the other object to be both a FlowCollector and a FunctionAdapter, and
        // then depends on the two delegates' own equals.
        if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each value is cast to ActiveDevicesResponseMessage, so an element of any other type
        // fails with ClassCastException.
        Object handleDiscoveryResponse = this.discovery.handleDiscoveryResponse((ActiveDevicesResponseMessage) obj, continuation);
        // Any result that is not COROUTINE_SUSPENDED is replaced by Unit.INSTANCE.
        return handleDiscoveryResponse == CoroutineSingletons.COROUTINE_SUSPENDED ? handleDiscoveryResponse : Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
