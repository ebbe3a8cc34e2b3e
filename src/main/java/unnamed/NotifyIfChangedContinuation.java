package unnamed;

/**
 * Resume frame for notifyIfChanged. b saves the result, sets the label's sign bit, then re-enters
 * with null arguments.
 */
final class NotifyIfChangedContinuation extends bwox {
    final ActiveDeviceDiscovery discovery;
    Object savedState;
    Object result;
    int label;

    public NotifyIfChangedContinuation(ActiveDeviceDiscovery activeDeviceDiscovery, bwoc continuation) {
        // continuation must be non-null here, since bP is called on it.
        super(continuation, continuation.bP());
        this.discovery = activeDeviceDiscovery;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.discovery.notifyIfChanged(null, null, this);
    }
}
