/*
 * Provider that builds a new DispatchCommandResolver on each get call; the injected provider must
 * be a WatchPlaybackHandlerFactory, or the cast throws ClassCastException.
 */
package unnamed;

public final class DispatchCommandResolverFactory implements Provider2 {
    private final InjectProvider dispatcherProvider;

    public DispatchCommandResolverFactory(InjectProvider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new DispatchCommandResolver(((WatchPlaybackHandlerFactory) this.dispatcherProvider).get());
    }
}
