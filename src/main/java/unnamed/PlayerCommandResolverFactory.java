/*
 * Provider that builds a new PlayerCommandResolver on each get call, using a handler obtained by
 * casting the injected provider to WatchPlaybackHandlerFactory.
 */
package unnamed;

public final class PlayerCommandResolverFactory implements Provider2 {
    private final InjectProvider playerProvider;

    public PlayerCommandResolverFactory(InjectProvider playerProvider) {
        this.playerProvider = playerProvider;
    }

    @Override
    public final Object get() {
        return new PlayerCommandResolver(((WatchPlaybackHandlerFactory) this.playerProvider).get());
    }
}
