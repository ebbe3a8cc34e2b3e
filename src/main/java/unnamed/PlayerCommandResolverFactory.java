package unnamed;

/**
 * Casts its provider to WatchPlaybackHandlerFactory. Any other provider type throws
 * ClassCastException.
 */
public final class PlayerCommandResolverFactory implements Provider2 {
    private final DependencyProvider playerProvider;

    public PlayerCommandResolverFactory(DependencyProvider playerProvider) {
        this.playerProvider = playerProvider;
    }

    @Override
    public final Object get() {
        return new PlayerCommandResolver(((WatchPlaybackHandlerFactory) this.playerProvider).get());
    }
}
