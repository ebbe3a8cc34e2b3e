/*
 * Builds a new FlingStateStream on each get() from the session, config loader and state holder
 * supplied by its three providers.
 */
package unnamed;

public final class FlingStateStreamProvider implements Provider2 {
    private final InjectProvider sourceProvider;
    private final InjectProvider frameProvider;
    private final InjectProvider configProvider;

    public FlingStateStreamProvider(InjectProvider sourceProvider, InjectProvider frameProvider, InjectProvider configProvider) {
        this.sourceProvider = sourceProvider;
        this.frameProvider = frameProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        CommandSession commandSession = (CommandSession) this.sourceProvider.get();
        bvkf configLoader = (bvkf) this.frameProvider.get();
        StateHolder stateHolder = (StateHolder) this.configProvider.get();
        // Each call resolves all three dependencies again, so a new stream chain is assembled per
        // call.
        return new FlingStateStream(commandSession, configLoader, stateHolder);
    }
}
