/*
 * Builds a new queue fetcher from four injected providers on each get call.
 */
package unnamed;

public final class MdxServerQueueFetcherProvider implements Provider2 {
    private final InjectProvider appProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider loggerProvider;

    public MdxServerQueueFetcherProvider(InjectProvider loggerProvider, InjectProvider eventBusProvider, InjectProvider appProvider, InjectProvider clockProvider) {
        this.loggerProvider = loggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.appProvider = appProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final MdxServerQueueFetcher get() {
        WatchNextService eventLogger = (WatchNextService) this.loggerProvider.get();
        LazyStreamingSettings streamingSettings = (LazyStreamingSettings) this.eventBusProvider.get();
        CxClientProvider cxProvider = (CxClientProvider) this.clockProvider;
        CxClient clock = cxProvider.get();
        InjectProvider p = this.appProvider;
        return new MdxServerQueueFetcher(eventLogger, streamingSettings, p, clock);
    }
}
