package unnamed;

import dagger.Lazy;

public final class TimedRequestFactory implements Provider2 {
    private final InjectProvider fallbackProvider;
    private final InjectProvider tracer;
    private final InjectProvider releaser;
    private final InjectProvider configHolder;
    private final InjectProvider provider;
    private final InjectProvider handler;
    private final InjectProvider attributes;

    /**
     * Parameter order differs from field order. RequestComponent passes arguments by position, so
     * reordering silently swaps providers of the same type.
     */
    public TimedRequestFactory(
            InjectProvider provider,
            InjectProvider handler,
            InjectProvider attributes,
            InjectProvider tracer,
            InjectProvider releaser,
            InjectProvider fallbackProvider,
            InjectProvider configHolder) {
        this.provider = provider;
        this.handler = handler;
        this.attributes = attributes;
        this.tracer = tracer;
        this.releaser = releaser;
        this.fallbackProvider = fallbackProvider;
        this.configHolder = configHolder;
    }

    @Override
    public final Object get() {
        FetchSource fetchSource = (FetchSource) this.provider.get();
        ProviderFlow flow = (ProviderFlow) this.handler.get();
        // Resolved for its side effects only; the request does not take it.
        this.attributes.get();
        Metrics3 metrics = (Metrics3) this.tracer.get();
        Scheduler5 scheduler = (Scheduler5) this.releaser.get();
        // Reads the wrapped config directly, so configHolder must be an OptionalHolder2 or the
        // cast fails.
        Object config = ((OptionalHolder2) this.configHolder).value;
        // The fallback is resolved at most once, on first use.
        Lazy fallback = ScopedProvider.lazy(this.fallbackProvider);
        return new TimedRequest(
                fetchSource,
                flow,
                metrics,
                scheduler,
                fallback,
                (ServiceConfig2) config);
    }
}
