package unnamed;

/**
 * Resume frame for handleDiscoveryResponse. b saves the result, sets the label's sign bit, then
 * re-enters with a null response.
 */
final class HandleDiscoveryResponseContinuation extends bwox {
    final ActiveDeviceDiscovery discovery;
    Object result;
    int label;

    public HandleDiscoveryResponseContinuation(ActiveDeviceDiscovery activeDeviceDiscovery, bwoc continuation) {
        super(continuation, continuation != null ? continuation.bP() : null);
        this.discovery = activeDeviceDiscovery;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.discovery.handleDiscoveryResponse(null, this);
    }
}
