/*
 * Holds, in final fields, the queue provider, clock and dispatcher that
 * OfflineDrmExpirationUpdater reads.
 */
package unnamed;

public final class OfflineDrmDependencies {

    public final QueueProvider sessionKeys;
    public final TimeSource clock;
    public final Observable2 dispatcher;

    public OfflineDrmDependencies(QueueProvider sessionKeys, TimeSource clock, Observable2 dispatcher) {
        this.sessionKeys = sessionKeys;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }

}
