/*
 * Abstract view of a route's status: its transfer capabilities and its connected and connecting
 * flags.
 */
package unnamed;

public abstract class MdxRouteStatus {
    public abstract QueueTransferType getCapabilities();

    public abstract boolean isConnected();

    public abstract boolean isConnecting();
}
