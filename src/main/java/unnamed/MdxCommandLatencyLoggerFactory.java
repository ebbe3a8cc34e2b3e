/*
 * Provider that builds a new MdxCommandLatencyLogger on every get from the current values of its
 * three injected providers.
 */
package unnamed;

public final class MdxCommandLatencyLoggerFactory implements Provider2 {

    private final InjectProvider loggerProvider;

    private final InjectProvider configProvider;

    private final InjectProvider dispatcherProvider;

    public MdxCommandLatencyLoggerFactory(InjectProvider loggerProvider, InjectProvider configProvider, InjectProvider dispatcherProvider) {
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Construction can block until the client config arrives, because the logger resolves the
     * config in its constructor.
     */
    @Override
    public final MdxCommandLatencyLogger get() {
        LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory)loggerProvider.get();
        LoadingConfigSource config = (LoadingConfigSource)configProvider.get();
        EventBus eventBus = (EventBus)dispatcherProvider.get();
        return new MdxCommandLatencyLogger(latencyLoggerFactory, config, eventBus);
    }
}
