package unnamed;

/**
 * The dependencies a manifestless live source is built from, as ManifestlessLiveSourceProvider
 * gathers them fresh on each get().
 */
public final class ManifestlessLiveSourceFactory implements ManifestlessLiveSource {
    public final PlayerLoader playerLoader;
    public final StreamingDependencies streamingDependencies;
    public final ClientConfig clock;
    public final PlaybackServices allocator;
    public final TimeSource logger;

    public ManifestlessLiveSourceFactory(PlayerLoader playerLoader, StreamingDependencies streamingDependencies,
            ClientConfig clock, PlaybackServices allocator, TimeSource logger) {
        this.playerLoader = playerLoader;
        this.streamingDependencies = streamingDependencies;
        this.clock = clock;
        this.allocator = allocator;
        this.logger = logger;
    }
}
