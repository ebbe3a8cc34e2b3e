package unnamed;

public final class MdxCommandLatencyLoggerFactory implements bugp {

    private final bugu loggerProvider;

    private final bugu configProvider;

    private final bugu dispatcherProvider;

    public MdxCommandLatencyLoggerFactory(bugu loggerProvider, bugu configProvider, bugu dispatcherProvider) {
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final MdxCommandLatencyLogger get() {
        LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory)loggerProvider.get();
        ConfigStore config = (ConfigStore)configProvider.get();
        EventBus eventBus = (EventBus)dispatcherProvider.get();
        return new MdxCommandLatencyLogger(latencyLoggerFactory, config, eventBus);
    }
}
