/*
 * Provider that creates a new PlaybackRequestHandler on each get. All the handlers it creates
 * share the same session-factory provider.
 */
package unnamed;

public final class PlaybackRequestHandlerFactory implements Provider2 {
    private final InjectProvider sessionFactoryProvider;

    public PlaybackRequestHandlerFactory(InjectProvider sessionFactoryProvider) {
        this.sessionFactoryProvider = sessionFactoryProvider;
    }

    @Override
    public final Object get() {
        return new PlaybackRequestHandler(sessionFactoryProvider);
    }
}
