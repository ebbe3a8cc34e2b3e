/*
 * Collects the three properties of an UnselectedRouteProperties and builds one only when all three
 * are set.
 */
package unnamed;

public final class RouteStateBuilder extends RouteStateHolder {
    public boolean isUnselectUserInitiated;
    public QueueTransferType queueTransferType;
    public boolean isDisconnectedBySelectingDefaultRoute;
    /**
     * Bit 0 marks isUnselectUserInitiated as set and bit 1 marks
     * isDisconnectedBySelectingDefaultRoute; value 3 means both are set.
     */
    public byte flags;

    @Override
    public final MdxRouteStatus getRouteState() {
        if (this.flags == 3 && this.queueTransferType != null) {
            return new UnselectedRouteProperties(this.isUnselectUserInitiated, this.queueTransferType, this.isDisconnectedBySelectingDefaultRoute);
        }
        // Lists each unset property. For example, flags 1 with no queueTransferType gives "Missing
        // required properties: queueTransferType isDisconnectedBySelectingDefaultRoute".
        final StringBuilder sb = new StringBuilder();
        if ((this.flags & 0x1) == 0x0) {
            sb.append(" isUnselectUserInitiated");
        }
        if (this.queueTransferType == null) {
            sb.append(" queueTransferType");
        }
        if ((this.flags & 0x2) == 0x0) {
            sb.append(" isDisconnectedBySelectingDefaultRoute");
        }
        throw new IllegalStateException("Missing required properties:" + (Object) sb);
    }
}
