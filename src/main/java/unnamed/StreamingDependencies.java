/*
 * Immutable pair of the network monitor and streaming config that StreamingDependenciesProvider
 * builds.
 */
package unnamed;

public final class StreamingDependencies {
    public final NetworkMonitor playerFlags;
    public final StreamingConfig streamingConfig;

    public StreamingDependencies(NetworkMonitor playerFlags, StreamingConfig streamingConfig) {
        this.playerFlags = playerFlags;
        this.streamingConfig = streamingConfig;
    }
}
