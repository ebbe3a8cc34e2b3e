/*
 * Provider that, on every get call, pulls the player view and component registry from their
 * providers and builds a new PlayerResponseLoader2, so no loader is shared between calls.
 */
package unnamed;

public final class PlayerResponseLoaderFactory implements Provider2 {
    private final InjectProvider playerViewProvider;
    private final InjectProvider eventBusProvider;
    public PlayerResponseLoaderFactory(InjectProvider playerViewProvider, InjectProvider eventBusProvider) {
        this.playerViewProvider = playerViewProvider;
        this.eventBusProvider = eventBusProvider;
    }
    @Override public final Object get() {
        PlaybackCallbacks playerView = (PlaybackCallbacks)playerViewProvider.get();
        ComponentRegistry eventBus = (ComponentRegistry)eventBusProvider.get();
        return new PlayerResponseLoader2(playerView, eventBus);
    }
}
