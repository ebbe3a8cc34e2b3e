/*
 * Builds a new PlayerStateStreams on every get call from five injected providers. Each provider is
 * queried once per call, and its result is cast to the type the constructor expects. A provider
 * that returns the wrong type makes get throw ClassCastException.
 */
package unnamed;

public final class ContextProvider6 implements Provider2 {
    private final InjectProvider sessionProvider;
    private final InjectProvider configProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider tracksProvider;
    private final InjectProvider stateProvider;

    public ContextProvider6(InjectProvider sessionProvider, InjectProvider configProvider, InjectProvider playerProvider,
                            InjectProvider tracksProvider, InjectProvider stateProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.playerProvider = playerProvider;
        this.tracksProvider = tracksProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public PlayerStateStreams get() {
        return new PlayerStateStreams(
                (PlayerContext) sessionProvider.get(),
                (ComponentRegistry) configProvider.get(),
                (PlayerModeState) playerProvider.get(),
                (WatchNextEventSource) tracksProvider.get(),
                (EventStreamSource) stateProvider.get());
    }
}
