/*
 * Immutable value of the three unselected-route properties, built by RouteStateBuilder and exposed
 * through MdxRouteStatus getters whose names differ from the fields. equals accepts any
 * MdxRouteStatus and compares through those getters. queueTransferType must be non-null, because
 * equals, hashCode and toString dereference it.
 */
package unnamed;

final class UnselectedRouteProperties extends MdxRouteStatus {
    private final boolean isUnselectUserInitiated;
    private final QueueTransferType queueTransferType;
    private final boolean isDisconnectedBySelectingDefaultRoute;

    public UnselectedRouteProperties(final boolean isUnselectUserInitiated, final QueueTransferType queueTransferType, final boolean isDisconnectedBySelectingDefaultRoute) {
        this.isUnselectUserInitiated = isUnselectUserInitiated;
        this.queueTransferType = queueTransferType;
        this.isDisconnectedBySelectingDefaultRoute = isDisconnectedBySelectingDefaultRoute;
    }

    @Override
    public final QueueTransferType getCapabilities() {
        return this.queueTransferType;
    }

    /**
     * Returns isDisconnectedBySelectingDefaultRoute.
     */
    @Override
    public final boolean isConnecting() {
        return this.isDisconnectedBySelectingDefaultRoute;
    }

    /**
     * Returns isUnselectUserInitiated.
     */
    @Override
    public final boolean isConnected() {
        return this.isUnselectUserInitiated;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof MdxRouteStatus)) {
                return false;
            }
            final MdxRouteStatus mdxRouteStatus = (MdxRouteStatus) o;
            // Each field is matched against the getter that returns that field here: isConnected,
            // getCapabilities and isConnecting.
            if (this.isUnselectUserInitiated != mdxRouteStatus.isConnected() || !this.queueTransferType.equals(mdxRouteStatus.getCapabilities()) || this.isDisconnectedBySelectingDefaultRoute != mdxRouteStatus.isConnecting()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, starting from 0xF4243, which is
        // 1000003. For example, true, a type hash of 7 and false give ((1000003 ^ 1231) * 1000003
        // ^ 7) * 1000003 ^ 1237, with int overflow wrapping.
        final int initiatedHash = true != this.isUnselectUserInitiated ? 1237 : 1231;
        final int prime = 1000003;
        return ((0xF4243 ^ initiatedHash) * 1000003 ^ this.queueTransferType.hashCode()) * prime ^ ((true != this.isDisconnectedBySelectingDefaultRoute) ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        final String string = this.queueTransferType.toString();
        return "UnselectedRouteProperties{isUnselectUserInitiated=" + this.isUnselectUserInitiated + ", queueTransferType=" + string + ", isDisconnectedBySelectingDefaultRoute=" + this.isDisconnectedBySelectingDefaultRoute + "}";
    }
}
