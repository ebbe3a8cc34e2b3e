package unnamed;

public final class PlayerEventListenerFactory implements bugp {
    private final bugu svfProvider;
    private final bugu advuProvider;
    private final bugu aigaProvider;

    public PlayerEventListenerFactory(bugu svfProvider, bugu advuProvider, bugu aigaProvider) {
        this.svfProvider = svfProvider;
        this.advuProvider = advuProvider;
        this.aigaProvider = aigaProvider;
    }

    @Override
    public final Object get() {
        // All three providers are queried on every call. Only the clock reaches
        // PlayerEventListener3.
        Clock3 clock = (Clock3) svfProvider.get();
        ControlFlowLog logger = (ControlFlowLog) advuProvider.get();
        ConfigLoader config = (ConfigLoader) aigaProvider.get();
        return new PlayerEventListener3(clock);
    }
}
