/*
 * Supplies a new PlaybackNonceInfo on every get, after resolving both injected providers.
 */
package unnamed;

public final class PlaybackInfoProvider implements Provider2 {
    private final InjectProvider registry;
    private final InjectProvider secondRegistry;

    public PlaybackInfoProvider(InjectProvider registry, InjectProvider secondRegistry) {
        this.registry = registry;
        this.secondRegistry = secondRegistry;
    }

    @Override
    public final Object get() {
        // both dependencies are resolved, but the info is built without them
        Registry registry = (Registry) this.registry.get();
        Registry secondRegistry = (Registry) this.secondRegistry.get();
        // Nothing is cached, so each call returns a separate instance.
        return new PlaybackNonceInfo();
    }
}
