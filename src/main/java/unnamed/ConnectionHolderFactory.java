/*
 * Builds a new ConnectionHolder on every get(), pulling the MediaRouteManager from the injected
 * provider at call time rather than when the factory is built.
 */
package unnamed;

public final class ConnectionHolderFactory implements Provider2 {
    private final InjectProvider connectionProvider;

    public ConnectionHolderFactory(InjectProvider mediaRouteManagerProvider) {
        this.connectionProvider = mediaRouteManagerProvider;
    }

    @Override
    public final Object get() {
        MediaRouteManager mediaRouteManager = (MediaRouteManager) this.connectionProvider.get();
        return new ConnectionHolder(mediaRouteManager);
    }
}
