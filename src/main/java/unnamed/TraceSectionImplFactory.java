package unnamed;

public final class TraceSectionImplFactory implements Provider2 {
    public final InjectProvider factoryProvider;
    public final InjectProvider handleProvider;

    public TraceSectionImplFactory(InjectProvider handleProvider, InjectProvider factoryProvider) {
        this.handleProvider = handleProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // factoryProvider must be a TraceSectionSourceFactory whose inner value is a TraceFactory, or the
        // casts throw. Only the handle reaches the result.
        TraceFactory handle = (TraceFactory) handleProvider.get();
        TraceSectionSourceFactory factory = (TraceSectionSourceFactory) factoryProvider;
        Object config = factory.inner.get();
        TraceFactory loaded = (TraceFactory) config;
        return new TraceSectionImpl(handle);
    }
}
