package unnamed;

/**
 * Builds a new FlingStateStream on each get(). frameProvider supplies the ConfigLoader and
 * configProvider supplies the StateHolder.
 */
public final class FlingStateStreamProvider implements Provider2 {
    private final ValueProvider sourceProvider;
    private final ValueProvider frameProvider;
    private final ValueProvider configProvider;

    public FlingStateStreamProvider(ValueProvider sourceProvider, ValueProvider frameProvider, ValueProvider configProvider) {
        this.sourceProvider = sourceProvider;
        this.frameProvider = frameProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        CommandSession commandSession = (CommandSession) this.sourceProvider.get();
        ConfigLoader configLoader = (ConfigLoader) this.frameProvider.get();
        StateHolder stateHolder = (StateHolder) this.configProvider.get();
        return new FlingStateStream(commandSession, configLoader, stateHolder);
    }
}
