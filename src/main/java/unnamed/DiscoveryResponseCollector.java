package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Forwards each response to handleDiscoveryResponse. Equality and hash go through the function
 * reference built in b.
 */
final class DiscoveryResponseCollector implements bxce, bwrb {
    final ActiveDeviceDiscovery discovery;

    public DiscoveryResponseCollector(ActiveDeviceDiscovery activeDeviceDiscovery) {
        this.discovery = activeDeviceDiscovery;
    }

    @Override
    public final bwkj b() {
        return new bwre(2, this.discovery, ActiveDeviceDiscovery.class, "handleDiscoveryResponse", "handleDiscoveryResponse(Lcom/google/protos/youtube/api/innertube/InnertubeGetActiveDevicesService$GetActiveDevicesResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof bxce) || !(obj instanceof bwrb)) {
            return false;
        }
        return b().equals(((bwrb) obj).b());
    }

    @Override
    public final Object fw(Object obj, Continuation continuation) {
        Object handleDiscoveryResponse = this.discovery.handleDiscoveryResponse((GetActiveDevicesResponse) obj, continuation);
        // Any result that is not COROUTINE_SUSPENDED is replaced by Unit.INSTANCE.
        return handleDiscoveryResponse == CoroutineSingletons.COROUTINE_SUSPENDED ? handleDiscoveryResponse : Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
