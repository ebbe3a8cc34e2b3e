/*
 * Builds a new PlaybackFeatureCheckHandler on every get call and passes it the same provider.
 */
package unnamed;

public final class PlaybackFeatureCheckHandlerFactory implements Provider2 {
    private final InjectProvider gateProvider;

    public PlaybackFeatureCheckHandlerFactory(InjectProvider provider) {
        this.gateProvider = provider;
    }

    @Override
    public final Object get() {
        return new PlaybackFeatureCheckHandler(this.gateProvider);
    }
}
